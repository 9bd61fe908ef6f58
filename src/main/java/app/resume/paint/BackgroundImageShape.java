/*
 * Paints a page-sized image in d and a padded shape around one item in e. d turns a bundled
 * drawable into PNG bytes, passes them to q, sizes the result to g0_2.a and hands it to
 * graphics.g. e acts only for the "roundRectangle" item. The Context set by the constructor is
 * kept in a public field, and every d call reads it.
 */
package app.resume.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talrenix.resumebuilder.professionalcv.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import ka.e_2;
import ka.g0_2;
import ka.j0_2;
import ka.j_2;
import ka.k_2;
import ka.q;

import qa.a3_2;
import qa.j2_2;
import qa.p0_2;

public class BackgroundImageShape extends j2_2 {
    public Context context;

    @Override
    public void d(a3_2 pdfWriter, j_2 page) {
        p0_2 graphics = pdfWriter.C();
        try {
            //draw background image
            Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.cvbackground12);
            // Every call decodes and re-encodes the resource again. PNG is lossless, so the
            // quality value 100 has no effect.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            q backgroundImage = q.H(stream.toByteArray());
            j0_2 pageSize = g0_2.a;
            backgroundImage.N(pageSize.m(), pageSize.c());
            // The fields N and O are set to 0 after the N(...) sizing call, so both hold 0 when
            // graphics.g receives the image.
            backgroundImage.N = 0;
            backgroundImage.O = 0;
            graphics.g(backgroundImage);
        } catch (IOException | k_2 e) {
            e.printStackTrace();
        }
    }

    @Override
    public void e(a3_2 pdfWriter, j_2 page, j0_2 pageSettings, String item) {
        if ("roundRectangle".equals(item)) {
            p0_2 graphics = pdfWriter.C();
            graphics.o0();
            graphics.s0(new e_2(247, 156, 73));
            // p drops by 8 while m() grows by 16, which is an equal 8 on both ends. q_2 drops by 5
            // while c() grows by 6. For example, p=50 and m()=100 give 42 and 116.
            pdfWriter.C().m0(pageSettings.p - 8, pageSettings.q_2 - 5, pageSettings.m() + 16, pageSettings.c() + 6, 4);
            graphics.O();
            graphics.l0();
        }
    }

    public BackgroundImageShape(Context context) {
        this.context = context;
    }

}
