/*
 * A RecyclerView adapter that lists references, each showing a name, a designation, an email and a
 * phone line built as "+code number". Empty designation, email or phone fields are hidden, and the
 * footer view is shown only under the last row. Each bind connects the edit button to a
 * ReferenceLinkClickListener and the delete button to a ReferenceDeleteListener, both given this
 * adapter and the row's reference. context and tracker are set only when a view holder is created,
 * so they stay null until the first onCreateViewHolder call.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;

import callbacks.ReferenceListener;
import app.cv.Reference;
import app.notification.image.ScreenTracker;
import app.viewmodel.ReferenceViewModel;

public final class ReferenceAdapter extends RecyclerView.Adapter {
    /**
     * Replaced with the parent's context on every onCreateViewHolder call.
     */
    public Context context;
    /**
     * The list passed in is kept, not copied; getItemCount and binding read it directly, so any
     * change to it needs a matching notify call on the adapter.
     */
    public final ArrayList<Reference> references;
    public final ReferenceListener callback;
    public final ScrollView scrollView;
    public final ConstraintLayout layout;
    public final ReferenceViewModel referenceViewModel;
    public ScreenTracker tracker;

    public ReferenceAdapter(ArrayList<Reference> references, ScrollView scrollView, ConstraintLayout layout, ReferenceListener callback, ReferenceViewModel referenceViewModel) {
        this.references = references;
        this.scrollView = scrollView;
        this.layout = layout;
        this.callback = callback;
        this.referenceViewModel = referenceViewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.context = context;
        // Each new view holder replaces the tracker with a fresh ScreenTracker.
        tracker= new ScreenTracker(context);
        View view = views.BulletItemFactory.inflate(parent, R.layout.item_reference, parent, false);
        return new ReferenceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReferenceViewHolder viewHolder = (ReferenceViewHolder) holder;
        Reference reference= references.get(position);
        viewHolder.nameText.setText(reference.name);
        viewHolder.designationText.setText(reference.designation);
        viewHolder.emailText.setText(reference.email);
        // For example, countryCode 44 and phone 12345 give "+44 12345".
        String phoneFixed="+"+reference.countryCode+" "+reference.phone;
        viewHolder.phoneText.setText(phoneFixed);
        // Set on every bind because holders are recycled: a holder that was the last row and is
        // reused for another row must hide its footer again.
        if (position==references.size()-1){
            viewHolder.footerView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.footerView.setVisibility(View.GONE);
        }
        // Visibility is set both ways for the same recycling reason; a null designation, email or
        // phone throws here.
        if(reference.designation.length()==0)viewHolder.designationText.setVisibility(View.GONE);
        else viewHolder.designationText.setVisibility(View.VISIBLE);
        if(reference.email.length()==0)viewHolder.emailText.setVisibility(View.GONE);
        else viewHolder.emailText.setVisibility(View.VISIBLE);
        // Only phone is tested, so an empty phone hides the whole line even when countryCode has a
        // value.
        if(reference.phone.length()==0)viewHolder.phoneText.setVisibility(View.GONE);
        else viewHolder.phoneText.setVisibility(View.VISIBLE);
        // New listeners are made on each bind so they always refer to the reference this holder
        // currently shows.
        viewHolder.editButton.setOnClickListener(new ReferenceLinkClickListener(this,reference, 0));
        viewHolder.deleteButton.setOnClickListener(new ReferenceDeleteListener(this, reference, viewHolder));


    }


    @Override
    public int getItemCount() {
        return references.size();
    }

    /**
     * Looks up each child view once per holder, so binding only has to set values.
     */
    public static final class ReferenceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, designationText, emailText, phoneText;
        public Button editButton, deleteButton;
        public View footerView;

        public ReferenceViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name_reference_item);
            designationText = itemView.findViewById(R.id.tv_designation_reference_item);
            emailText = itemView.findViewById(R.id.tv_email_reference_item);
            phoneText = itemView.findViewById(R.id.tv_phone_reference_item);
            editButton = itemView.findViewById(R.id.btn_edit_reference_item);
            deleteButton = itemView.findViewById(R.id.btn_delete_reference_item);
            footerView= itemView.findViewById(R.id.footer_reference);
        }
    }
}
