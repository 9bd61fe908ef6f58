/*
 * Shows interview questions, each with its tip, as rows of a RecyclerView. The two lists are
 * paired by index: row n shows questions[n] and tips[n].
 */
package app.resume.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;

public final class QuestionAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> questions;
    public final ArrayList<String> tips;

    public QuestionAdapter(ArrayList<String> questionsList, ArrayList<String> tipsList) {
        this.questions = questionsList;
        this.tips = tipsList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionHolder questionHolder = (QuestionHolder) holder;
        questionHolder.question.setText(this.questions.get(position));
        // The tips list must be at least as long as the questions list, or binding a later row
        // throws IndexOutOfBoundsException.
        questionHolder.tip.setText(this.tips.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.item_question;
        View inflate = from.inflate(layoutId, parent, false);
        return new QuestionHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // The row count comes from questions alone, so any extra tips are never shown.
        return this.questions.size();
    }

    /**
     * Looks up the question and tip text views once per inflated item_question row.
     */
    public static final class QuestionHolder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView tip;

        public QuestionHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvQuestion);
            this.question = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvTip);
            this.tip = (TextView) findViewById2;
        }
    }
}
