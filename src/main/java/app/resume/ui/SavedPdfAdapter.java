/*
 * Lists saved PDF files in a RecyclerView, one row per File in savedPdfList, in list order. Each
 * row shows the file name, its last-modified time and a Glide preview loaded from the file path.
 * Its icons get listeners that each receive this adapter and the row's File. onCreateViewHolder
 * stores the parent's context and a fresh ScreenTracker on the adapter. Binding reads that context
 * and throws UninitializedPropertyAccessException without it, so holders must be created before
 * binding, as RecyclerView does.
 */
package app.resume.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talrenix.resumebuilder.professionalcv.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.notification.image.ScreenTracker;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.AchievementFileClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.layout.PairLayoutAdvancer;
import kotlin.jvm.internal.Intrinsics;
import views.BulletItemFactory;

public final class SavedPdfAdapter extends RecyclerView.Adapter {
    public final LottieAnimationView animationView;
    /**
     * Set from the parent view group each time a holder is created; the row listeners built during
     * binding receive this adapter.
     */
    public Context context;
    public ScreenTracker logger;
    public final RecyclerView recyclerView;
    /**
     * Backing list shared by reference with the caller, so changes made elsewhere need a notify
     * call before the view reflects them.
     */
    public final ArrayList<File> savedPdfList;

    public SavedPdfAdapter(ArrayList<File> arrayList, LottieAnimationView lottieAnimationView, RecyclerView recyclerView) {
        this.savedPdfList = arrayList;
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getItemCount() {
        return this.savedPdfList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SavedPdfViewHolder savedPdfViewHolder = (SavedPdfViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(savedPdfViewHolder, "holder");
        Object obj = this.savedPdfList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "savedPdfList[position]");
        File file = (File) obj;
        TextView textView = savedPdfViewHolder.nameText;
        textView.setText(file.getName());
        Date date = new Date(file.lastModified());
        // A new formatter per bind, using the default locale: two-digit day, short month,
        // four-digit year, two spaces, then a 12-hour time with AM/PM marker.
        savedPdfViewHolder.dateText.setText(new SimpleDateFormat("dd MMM yyyy  hh:mm aa").format(date));
        Context context3 = this.context;
        if (context3 != null) {
            // Both Glide caches are bypassed so every bind reads the file again, and a file
            // rewritten at the same path shows its current content.
            RequestBuilder request = ((RequestBuilder) ((RequestBuilder) Glide.with(context3).load(file.getAbsolutePath()).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true));
            ImageView imageView = savedPdfViewHolder.pdfIcon;
            request.into(imageView);
            // Tapping the whole row and tapping the preview image both open the same file through
            // identical listeners.
            savedPdfViewHolder.savedLayout.setOnClickListener(new OpenPdfClickListener(this, file));
            imageView.setOnClickListener(new OpenPdfClickListener(this, file));
            savedPdfViewHolder.deleteIcon.setOnClickListener(new DeleteFileDialogListener(this, file, savedPdfViewHolder));
            savedPdfViewHolder.infoIcon.setOnClickListener(new AchievementFileClickListener(this, file, 1));
            // The holder is passed on so RenameFileListener receives this row along with the file,
            // dialog and adapter.
            savedPdfViewHolder.editIcon.setOnClickListener(new RenameDialogListener(this, file, savedPdfViewHolder));
            savedPdfViewHolder.shareIcon.setOnClickListener(new ActionClickListener2(this, file, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The context is taken from the parent view group and stored for binding and for the row
        // listeners.
        Context contextOf = PairLayoutAdvancer.contextOf(viewGroup, "parent", "parent.context");
        this.context = contextOf;
        this.logger = new ScreenTracker(viewGroup.getContext());
        View inflate = BulletItemFactory.inflate(viewGroup, R.layout.item_saved, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new SavedPdfViewHolder(inflate);
    }

    /**
     * Caches the eight row views once per inflated item_saved layout, so binding does not repeat
     * findViewById calls.
     */
    public static final class SavedPdfViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView deleteIcon;
        public ImageView editIcon;
        public ImageView infoIcon;
        public TextView nameText;
        public ImageView pdfIcon;
        public ConstraintLayout savedLayout;
        public ImageView shareIcon;

        public SavedPdfViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvPdfName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvPdfName)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvPdfDate);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvPdfDate)");
            this.dateText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.cl_saved);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.cl_saved)");
            this.savedLayout = (ConstraintLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.ivPdf);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.ivPdf)");
            this.pdfIcon = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.iv_del_saved);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.iv_del_saved)");
            this.deleteIcon = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.iv_edit_saved);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.iv_edit_saved)");
            this.editIcon = (ImageView) findViewById6;
            View findViewById7 = view.findViewById(R.id.iv_share_saved);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.iv_share_saved)");
            this.shareIcon = (ImageView) findViewById7;
            View findViewById8 = view.findViewById(R.id.iv_info_saved);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.iv_info_saved)");
            this.infoIcon = (ImageView) findViewById8;
        }
    }
}
