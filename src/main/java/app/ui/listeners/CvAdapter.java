/*
 * Shows a list of Cv entries in RecyclerView rows inflated from item_cv, with the name, a profile
 * image read from a file path, and a footer on the last row. Every bind hides the generate button
 * and the delete and edit icons. That leaves the card click, handled by CvClickListener, as the
 * row's only wired action here. onCreateViewHolder saves the parent's context, and
 * onBindViewHolder uses it for the fallback drawable, so binding relies on a holder having been
 * created first.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;

import callbacks.CvActions;
import app.cv.Cv;

public final class CvAdapter extends RecyclerView.Adapter<CvAdapter.CvViewHolder> {
    public Context context;

    public final ArrayList<Cv> items;
    public final CvActions callbacks;
    public final CvActions listener;

    public CvAdapter(ArrayList<Cv> cvList, CvActions callbacks) {
        items = cvList;
        this.callbacks = callbacks;
        // callbacks and listener refer to the same CvActions object.
        this.listener = callbacks;
    }

    @NonNull
    @NotNull
    @Override
    public CvViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cv, parent, false);

        return new CvViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CvViewHolder holder, int position) {
        Cv cv = items.get(position);
        holder.generateButton.setVisibility(View.GONE);
        holder.nameView.setText(cv.name);
        // Falls back to the default picture when no image is set or the file is gone.
        if (cv.imgUri.length() > 0) {
            // imgUri is treated as a plain file path: File checks that it exists, and Uri.parse
            // turns it into a URI with no scheme, which ImageView loads from that path.
            File f = new File(cv.imgUri);
            if (f.exists())
                holder.profileImage.setImageURI(Uri.parse(cv.imgUri));
            else {
                // Passes a null theme, so the drawable is resolved without theme attributes.
                holder.profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.business_man, null));
            }
        }
        else
            holder.profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.business_man, null));

        // For example, with 4 CVs only position 3 equals size - 1, so the footer is visible on
        // that row alone.
        if (position == items.size() - 1)
            holder.footer.setVisibility(View.VISIBLE);
        else
            holder.footer.setVisibility(View.GONE);

        // Set on every bind, so a recycled row never keeps icons that another state made visible.
        holder.deleteIcon.setVisibility(View.GONE);
        holder.editIcon.setVisibility(View.GONE);

        // A new listener per bind keeps the card tied to the Cv now shown in this holder.
        holder.cardLayout.setOnClickListener(new CvClickListener(this, cv));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CvViewHolder extends RecyclerView.ViewHolder  {
        public ImageView deleteIcon, editIcon;
        public TextView nameView;
        public ConstraintLayout cardLayout;
        public ImageView profileImage;
        public Button generateButton;
        public View footer;

        public CvViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_cv_name);
            cardLayout = itemView.findViewById(R.id.cl_cv);
            profileImage = itemView.findViewById(R.id.ivProfile);
            deleteIcon = itemView.findViewById(R.id.iv_del);
            editIcon = itemView.findViewById(R.id.iv_edit);
            generateButton = itemView.findViewById(R.id.btnGenerateItemCv);
            footer = itemView.findViewById(R.id.footer_cvs);
        }
    }
}
