/*
 * Shows a list of Portfolio entries in a RecyclerView, one row per list item. Each row shows a
 * title, a link, an icon picked by title, and a footer that appears only on the last row.
 * onCreateViewHolder stores the parent's context and creates a ScreenTracker, and the row
 * listeners later read both, so they rely on a holder having been created first. The delete button
 * opens a confirmation dialog through PortfolioEditClickListener, which on confirm queues the
 * deletion on the repository view model. The edit button gets an ActionClickListener with kind 0.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;

import app.notification.image.ScreenTracker;
import app.cv.Portfolio;
import app.viewmodel.ItemListViewModel;
import callbacks.PortfolioCallbacks;
import app.layout.PairLayoutAdvancer;
import kotlin.jvm.internal.Intrinsics;
import views.BulletItemFactory;

public final class PortfolioAdapter extends RecyclerView.Adapter {
    /**
     * Looks up each row child once, at creation. Every lookup is checked non-null, so a layout
     * missing an id fails here rather than during binding.
     */
    public static final class PortfolioViewHolder extends RecyclerView.ViewHolder {
        public Button deleteButton;
        public Button editButton;
        public View footer;
        public ImageView icon;
        public TextView link;
        public TextView title;

        public PortfolioViewHolder(View itemView) {
            super(itemView);
            View view0 = itemView.findViewById(R.id.tv_title_portfolio_item);
            Intrinsics.checkNotNullExpressionValue(view0, "itemView.findViewById(R.\u2026.tv_title_portfolio_item)");
            this.title = (TextView)view0;
            View view1 = itemView.findViewById(R.id.tv_link_portfolio_item);
            Intrinsics.checkNotNullExpressionValue(view1, "itemView.findViewById(R.id.tv_link_portfolio_item)");
            this.link = (TextView)view1;
            View view2 = itemView.findViewById(R.id.iv_portfolio_item);
            Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.id.iv_portfolio_item)");
            this.icon = (ImageView)view2;
            View view3 = itemView.findViewById(R.id.btn_edit);
            Intrinsics.checkNotNullExpressionValue(view3, "itemView.findViewById(R.id.btn_edit)");
            this.editButton = (Button)view3;
            View view4 = itemView.findViewById(R.id.btn_delete);
            Intrinsics.checkNotNullExpressionValue(view4, "itemView.findViewById(R.id.btn_delete)");
            this.deleteButton = (Button)view4;
            View view5 = itemView.findViewById(R.id.footer_portfolio);
            Intrinsics.checkNotNullExpressionValue(view5, "itemView.findViewById(R.id.footer_portfolio)");
            this.footer = view5;
        }
    }

    /**
     * Set in onCreateViewHolder and read by PortfolioEditClickListener, which throws if it is
     * still null.
     */
    public Context context;
    public final ConstraintLayout contentLayout;
    public final ScrollView formView;
    /**
     * host and portfolioCallbacks both hold the same callbacks object passed to the constructor.
     */
    public final PortfolioCallbacks host;
    public final PortfolioCallbacks portfolioCallbacks;
    /**
     * Replaced with a new ScreenTracker on each onCreateViewHolder call; the listeners check it
     * non-null before logging.
     */
    public ScreenTracker logger;
    /**
     * The caller's list is kept by reference, so the row count and bindings follow whatever that
     * list holds. Changes to it must be reported to the adapter for the rows to update.
     */
    public final ArrayList<Portfolio> portfolios;
    /**
     * Its executor runs the deletion task that PortfolioDeleteConfirmListener queues.
     */
    public final ItemListViewModel repository;

    public PortfolioAdapter(ArrayList<Portfolio> portfolios, ScrollView formView, ConstraintLayout contentLayout, PortfolioCallbacks host, ItemListViewModel repository) {
        this.portfolios = portfolios;
        this.formView = formView;
        this.contentLayout = contentLayout;
        this.host = host;
        this.portfolioCallbacks = host;
        this.repository = repository;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        return this.portfolios.size();
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PortfolioViewHolder holder = (PortfolioViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object object0 = this.portfolios.get(position);
        Intrinsics.checkNotNullExpressionValue(object0, "portfolioList.get(position)");
        Portfolio portfolio = (Portfolio)object0;
        holder.title.setText(portfolio.title);
        holder.link.setText(portfolio.link);
        // Only the last row shows the footer
        if(position == this.portfolios.size() - 1) {
            holder.footer.setVisibility(View.VISIBLE);
        }
        else {
            holder.footer.setVisibility(View.GONE);
        }
        // Listeners are set on every bind because holders are recycled and must point at the entry
        // now at this position.
        holder.deleteButton.setOnClickListener(new PortfolioEditClickListener(this, portfolio, holder));
        holder.editButton.setOnClickListener(new ActionClickListener(this, portfolio, 0));
        // The icon is chosen by exact, case-sensitive title. A title matching no case leaves the
        // icon as the holder's previous bind set it, and a null title throws in the switch.
        String s = portfolio.title;
        switch(s) {
            case "Dribble": {
                holder.icon.setImageResource(R.drawable.ic_dribbble);
                return;
            }
            case "Facebook": {
                holder.icon.setImageResource(R.drawable.ic_facebook);
                return;
            }
            case "GitHub": {
                holder.icon.setImageResource(R.drawable.ic_github);
                return;
            }
            case "Instagram": {
                holder.icon.setImageResource(R.drawable.ic_insta);
                return;
            }
            case "Linkedin": {
                holder.icon.setImageResource(R.drawable.ic_linkedin);
                return;
            }
            // Personal Website and Other share the generic icon.
            case "Personal Website": 
            case "Other": {
                holder.icon.setImageResource(R.drawable.ic_other);
                return;
            }
            case "Pinterest": {
                holder.icon.setImageResource(R.drawable.ic_pinterest);
                return;
            }
            case "Stack Overflow": {
                holder.icon.setImageResource(R.drawable.ic_stackoverflow);
                return;
            }
            case "Twitter": {
                holder.icon.setImageResource(R.drawable.ic_twitter);
                return;
            }
            case "YouTube": {
                holder.icon.setImageResource(R.drawable.ic_youtube);
            }
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stored context is what PortfolioEditClickListener builds its dialog on, and it is
        // refreshed on each holder creation.
        this.context = PairLayoutAdvancer.contextOf(parent, "parent", "parent.context");
        Context context1 = parent.getContext();
        this.logger = new ScreenTracker(context1);
        View view0 = BulletItemFactory.inflate(parent, R.layout.item_portfolio, parent, false);
        Intrinsics.checkNotNullExpressionValue(view0, "view");
        return new PortfolioViewHolder(view0);
    }
}
