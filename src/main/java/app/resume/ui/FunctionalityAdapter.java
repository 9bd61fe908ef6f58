/*
 * Lists the app's main functionalities as icon-and-name rows in a RecyclerView and opens the
 * screen that matches a tapped row. The constructor creates the premium check lazily but reads it
 * at once, so for a non-premium user an ad starts loading as soon as the adapter is built. Each
 * bound row gets an ItemActionClickListener tied to this adapter and its holder. openSection maps
 * a row position to one of five activities, and InterstitialNavigator also calls it from its
 * callbacks.
 */
package app.resume.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActivityShareHelper;
import app.ui.listeners.ItemActionClickListener;
import home.FunctionalityItem;
import app.billing.PremiumChecker;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CoverLetters;
import com.talrenix.resumebuilder.professionalcv.activities.Cvs;
import com.talrenix.resumebuilder.professionalcv.activities.InterviewQuestions;
import com.talrenix.resumebuilder.professionalcv.activities.PromotionLetters;
import com.talrenix.resumebuilder.professionalcv.activities.ResignationLetters;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FunctionalityAdapter extends RecyclerView.Adapter {
    public final ArrayList<FunctionalityItem> functionalities;
    public final Activity activity;
    /**
     * InterstitialNavigator shares this field and reads it again before each section opens; the
     * checker is built with the activity on first access.
     */
    public final Lazy<PremiumChecker> adState;

    public FunctionalityAdapter(ArrayList<FunctionalityItem> functionalities, Activity activity) {
        this.functionalities = functionalities;
        this.activity = activity;
        this.adState = LazyKt.lazy(() -> new PremiumChecker(this.activity));
        // Forces the lazy value now, so the checker exists from construction onward.
        boolean premium = adState.getValue().isPremium();
        if (!premium) {
            String bannerId = activity.getString(R.string.splashAdd);
            ActivityShareHelper.loadAd(activity, bannerId, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunctionalityHolder functionalityHolder = (FunctionalityHolder) holder;
        // Positions index straight into the list, so the list must not change without notifying
        // the adapter.
        Object obj = functionalities.get(position);
        FunctionalityItem functionality = (FunctionalityItem) obj;
        functionalityHolder.icon.setImageResource(functionality.icon);
        functionalityHolder.title.setText(functionality.name);
        functionalityHolder.itemView.setOnClickListener(new ItemActionClickListener(this, functionalityHolder, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.item_functionality;
        View inflate = from.inflate(layoutId, parent, false);
        return new FunctionalityHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return functionalities.size();
    }

    /** Opens the screen belonging to the functionality at the given position; unknown positions are ignored. */
    public final void openSection(int position) {
        Intent intent;
        // The cases follow row positions, so row 0 opens Cvs and row 4 opens InterviewQuestions;
        // reordering the list means changing these cases too.
        switch (position) {
            case 0:
                intent = new Intent(activity, Cvs.class);
                break;
            case 1:
                intent = new Intent(activity, CoverLetters.class);
                break;
            case 2:
                intent = new Intent(activity, ResignationLetters.class);
                break;
            case 3:
                intent = new Intent(activity, PromotionLetters.class);
                break;
            case 4:
                intent = new Intent(activity, InterviewQuestions.class);
                break;
            default:
                // Covers positions past 4 and RecyclerView.NO_POSITION (-1), so a tap on a row
                // that is being removed starts nothing.
                return;
        }
        activity.startActivity(intent);
    }

    /**
     * Looks up the icon and name views of item_functionality once per inflated row.
     */
    public static final class FunctionalityHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public FunctionalityHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.iv_functionality);
            this.icon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_name);
            this.title = (TextView) findViewById2;
        }
    }
}
