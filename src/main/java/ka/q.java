package ka;

import java.io.IOException;

import com.lowagie.text.BadElementException;

/** iText 5 Image: H is getInstance(byte[]). */
public class q extends text.Image {
    public q(com.lowagie.text.Image image) {
        super(image);
    }

    /**
     * Bad image data surfaces as d_2, which is also a k_2, while read failures pass through as
     * IOException.
     */
    public static q H(byte[] data) throws d_2, IOException {
        try {
            return new q(com.lowagie.text.Image.getInstance(data));
        } catch (BadElementException e) {
            throw new d_2(e);
        }
    }
}
