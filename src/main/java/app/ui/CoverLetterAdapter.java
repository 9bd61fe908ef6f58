/*
 * Shows a list of cover letters in a RecyclerView, one row per entry in coverLetters, each with a
 * title, a footer on the last row and four click targets. onCreateViewHolder stores the context
 * and a new ScreenTracker on the adapter, and the listeners made in onBindViewHolder read both
 * back later, so every click depends on a holder having been created. The repository, localStore
 * and fileGenerator are held so that ConfirmDeleteClickListener and GenerateClickListener can
 * reach them through the adapter.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import app.layout.PairLayoutAdvancer;

import views.BulletItemFactory;

import app.notification.image.ScreenTracker;

import app.coverletter2.CoverLetter;

import app.task.CoverLetterViewModel;
import app.task.DetailsViewModel;

import callbacks.CvActions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CoverLetterAdapter
  extends RecyclerView.Adapter
{
  /**
   * Set in onCreateViewHolder when a view holder is created; until then getContext throws rather than returning
   * null.
   */
  public Context context;
  /**
   * The list passed to the constructor is kept as is, not copied, and rows are read from it by
   * position.
   */
  public final ArrayList<CoverLetter> coverLetters;
  /**
   * Replaced with a new tracker on each onCreateViewHolder call. The click listeners require it to
   * be non-null.
   */
  public ScreenTracker dataLogger;
  public final CvActions fileGenerator;
  public final DetailsViewModel localStore;

  public final CoverLetterViewModel repository;

  public CoverLetterAdapter(ArrayList<CoverLetter> coverLetters, CoverLetterViewModel repository, DetailsViewModel localStore, CvActions fileGenerator)
  {
    this.coverLetters = coverLetters;
    this.repository = repository;
    this.localStore = localStore;
    this.fileGenerator = fileGenerator;
  }

  public final Context getContext() {
    Context context = this.context;
    if(context==null){
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    return context;
  }

  @Override
  public int getItemCount() {
    return coverLetters.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    ViewHolder holder = (ViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    int size = coverLetters.size();
    int sized = 1;
    // The footer appears only on the final row: with 3 letters, position 2 shows it while
    // positions 0 and 1 hide it. Both branches set visibility because recycled rows may arrive
    // with the footer already shown.
    if (position == size - sized)
    {
      View view = holder.footer;
      view.setVisibility(View.VISIBLE);
    }
    else
    {
      View view = holder.footer;
      view.setVisibility(View.GONE);
    }
    Object item = this.coverLetters.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "coverLettersList[position]");
    CoverLetter coverLetter = (CoverLetter)item;

    // An empty name skips setText, so the title keeps whatever text the view already holds from
    // the layout or an earlier binding.
    if (coverLetter.name.length() > 0)
      holder.title.setText(coverLetter.name);
    // New listeners are built on every bind so that each captures the letter at this position. The
    // row and the edit icon both open it, generate passes on its id, and delete asks for
    // confirmation.
    ConstraintLayout container = holder.container;
    container.setOnClickListener(new DialogClickListener(this, coverLetter, 0));
    ImageView imageView = holder.editButton;
    imageView.setOnClickListener(new EditClickListener(this, coverLetter, 0));
    Button button = holder.generateButton;
    button.setOnClickListener(new GenerateClickListener(this, coverLetter));
    ImageView imageView2 = holder.deleteButton;
    imageView2.setOnClickListener(new DeleteClickListener(this, coverLetter));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // The context saved here is what getContext returns to the listeners for their dialogs and
    // activity starts.
    this.context = PairLayoutAdvancer.contextOf(parent, "parent", "parent.context");
    Context parentContext = parent.getContext();
    this.dataLogger = new ScreenTracker(parentContext);
    View view = BulletItemFactory.inflate(parent, R.layout.item_cover, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new ViewHolder(view);
  }

  /**
   * Looks up the six row views once, when the holder is built, so that binding only sets text,
   * visibility and listeners. Each lookup throws if its id is missing from the layout.
   */
  public static final class ViewHolder extends RecyclerView.ViewHolder
  {
    public TextView title;
    public ConstraintLayout container;
    public ImageView deleteButton;
    public ImageView editButton;
    public Button generateButton;
    public View footer;

    public ViewHolder(View arg) {
      super(arg);
      View title = arg.findViewById(R.id.tv_cover_name);
      Intrinsics.checkNotNullExpressionValue(title,"itemView.findViewById(R.id.tv_cover_name)");
      this.title = ((TextView)title);
      View container = arg.findViewById(R.id.cl_cover);
      Intrinsics.checkNotNullExpressionValue(container, "itemView.findViewById(R.id.cl_cover)");
      this.container = (ConstraintLayout)container;
      View deleteButton = arg.findViewById(R.id.iv_del_cover);
      Intrinsics.checkNotNullExpressionValue(deleteButton,"itemView.findViewById(R.id.iv_del_cover)");
      this.deleteButton = ((ImageView)deleteButton);
      View editButton = arg.findViewById(R.id.iv_edit_cover);
      Intrinsics.checkNotNullExpressionValue(editButton,"itemView.findViewById(R.id.iv_edit_cover)");
      this.editButton = (ImageView)editButton;
      View generateButton = arg.findViewById(R.id.btnGenerateItemCover);
      Intrinsics.checkNotNullExpressionValue(generateButton,"itemView.findViewById(R.id.btnGenerateItemCover)");
      this.generateButton = (Button)generateButton;
      View footer = arg.findViewById(R.id.footer_covers);
      Intrinsics.checkNotNullExpressionValue(footer,"itemView.findViewById(R.id.footer_covers)");
      this.footer = footer;
    }
  }
}
