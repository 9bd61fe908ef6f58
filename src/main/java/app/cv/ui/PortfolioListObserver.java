package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;
import java.util.List;

import app.database.observers.ListMerger;
import app.ui.listeners.PortfolioAdapter;

/**
 * Keeps the portfolio list in step with its LiveData: the list shows when there are links, the
 * empty form otherwise, and a new adapter replaces the old one on every change.
 */
public final class PortfolioListObserver implements Observer {
    public final PortfolioFragment owner;

    public PortfolioListObserver(PortfolioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        PortfolioFragment fragment = this.owner;
        List portfolios = (List) obj;
        // The old list is emptied in place, so any other holder of it sees it empty, and the field
        // receives a copy.
        fragment.portfolioItems = ListMerger.merge(fragment.portfolioItems, portfolios);
        // An empty list shows the form alone. Otherwise the list and the cancel button show and
        // the form hides.
        boolean empty = portfolios.isEmpty();
        ((ScrollView) fragment.findCachedView(R.id.scrollView_form_portfolio)).setVisibility(empty ? View.VISIBLE : View.GONE);
        ((ConstraintLayout) fragment.findCachedView(R.id.cl_portfolio_list)).setVisibility(empty ? View.GONE : View.VISIBLE);
        ((Button) fragment.findCachedView(R.id.btnCancelPortfolio)).setVisibility(empty ? View.GONE : View.VISIBLE);
        ScrollView form = (ScrollView) fragment.findCachedView(R.id.scrollView_form_portfolio);
        ConstraintLayout list = (ConstraintLayout) fragment.findCachedView(R.id.cl_portfolio_list);
        // The adapter gets its own copy, so later changes to the emitted list do not reach it.
        PortfolioAdapter adapter = new PortfolioAdapter(new ArrayList(portfolios), form, list, fragment, fragment.viewModel);
        ((RecyclerView) fragment.findCachedView(R.id.recyclerview_portfolio)).setAdapter(adapter);
    }
}
