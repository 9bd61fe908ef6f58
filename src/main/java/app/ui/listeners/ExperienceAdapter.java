/*
 * Binds a list of Experience entries to rows of item_experience for a RecyclerView.
 * onCreateViewHolder inflates a row and records the parent's context and a new ScreenTracker.
 * onBindViewHolder fills the row's texts and attaches edit and delete listeners that keep a
 * reference to this adapter. The experiences list, form view, list layout and view model are
 * stored by reference, so those listeners act on the same objects the adapter shows.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import app.cv.Experience;
import app.notification.image.ScreenTracker;
import app.viewmodel.SectionViewModel;

import listeners.ExperienceListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Shows Experience items; the delete listeners switch formView and listLayout when the list runs
 * empty.
 */
public final class ExperienceAdapter extends RecyclerView.Adapter {
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		ExperienceViewHolder holder = (ExperienceViewHolder) viewHolder;
		Experience experience = (Experience) this.experiences.get(position);

		// Joins the two fields with "  at  ", for example "Engineer  at  Studio".
		holder.designationText.setText(experience.designation + "  at  " + experience.company);
		holder.detailText.setText(experience.description);
		String startDate = experience.startDate;
		// Only an end date exactly equal to "" is shown as "Present"; any other value is printed
		// as it is.
		String endDate = Objects.equals(experience.endDate, "") ? "Present" : experience.endDate;
		TextView dateText = holder.dateText;
		// For example, a start of "Jan 2020" with an empty end gives "(Jan 2020 - Present)".
		// Arrays.copyOf only copies the two-element argument array.
		String dateRange = String.format("(%s - %s)", Arrays.copyOf(new Object[]{startDate, endDate}, 2));
		dateText.setText(dateRange);
		// Rows are recycled, so both branches must set the footer's visibility; only the row at
		// the last position shows it.
		if (position == this.experiences.size() - 1)
		{
			holder.footer.setVisibility(View.VISIBLE);
		} else
		{
			holder.footer.setVisibility(View.GONE);
		}

		// New listeners are created on every bind so that each carries the experience now at this
		// position; 0 is the action code they receive.
		holder.editButton.setOnClickListener(new ExperienceClickListener(this, experience, 0));
		holder.deleteButton.setOnClickListener(new MultiClickListener3(this, experience, holder, 0));
	}
	
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{

		// Both fields are replaced each time a holder is created and stay null until the first
		// call.
		this.context = parent.getContext();
		this.eventLogger = new ScreenTracker(parent.getContext());
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.item_experience, parent, false);
		return new ExperienceViewHolder(view);
	}
	
	
	/**
	 * Stores every argument by reference; the list is not copied, so getItemCount reflects later
	 * changes to it.
	 */
	public ExperienceAdapter(ArrayList<Experience> experiences, ScrollView formView, ConstraintLayout listLayout, ExperienceListener editListener, SectionViewModel repository)
	{
		this.experiences = experiences;
		this.formView = formView;
		this.listLayout = listLayout;
		this.editListener = editListener;
		this.repository = repository;
	}
	
	
	@Override
	public int getItemCount()
	{
		return this.experiences.size();
	}
	
	public Context context;
	public final ArrayList<Experience> experiences;
	public final ExperienceListener editListener;
	public final SectionViewModel repository;
	public final ScrollView formView;
	public final ConstraintLayout listLayout;
	public ScreenTracker eventLogger;
	
	/**
	 * Looks up the row's six views once, so binding does no findViewById calls.
	 */
	public static final class ExperienceViewHolder extends RecyclerView.ViewHolder {
		
		public TextView designationText;
		public TextView dateText;
		public TextView detailText;
		public Button editButton;
		public Button deleteButton;
		public View footer;
		
		public ExperienceViewHolder(View itemView)
		{
			super(itemView);
			this.designationText = (TextView) itemView.findViewById(R.id.tv_designation_experience_item);
			this.dateText = (TextView) itemView.findViewById(R.id.tv_experience_date);
			this.detailText = (TextView) itemView.findViewById(R.id.tv_detail_experience_item);
			this.editButton = (Button) itemView.findViewById(R.id.btn_edit_experience_item);
			this.deleteButton = (Button) itemView.findViewById(R.id.btn_delete_experience_item);
			this.footer = itemView.findViewById(R.id.footer_experience);
		}
	}
}
