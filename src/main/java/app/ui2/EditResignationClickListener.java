/*
 * Opens the letter editor for a tapped row. It logs the tap through the adapter's ScreenTracker,
 * stores the letter id in shared static state, and starts CreateResignationLetter with an Intent
 * that carries no extras.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.notification.image.ScreenTracker;
import app.render.TemplateData;

import com.talrenix.resumebuilder.professionalcv.activities.CreateResignationLetter;

import kotlin.jvm.internal.Intrinsics;

import model.ResignationLetter;

public final class EditResignationClickListener implements View.OnClickListener {
    public final ResignationLetter letter;
    public final ResignationLettersAdapter adapter;

    public EditResignationClickListener(ResignationLettersAdapter adapter, ResignationLetter letter) {
        this.adapter = adapter;
        this.letter = letter;
    }

    @Override
    public final void onClick(View it) {
        ResignationLettersAdapter this$0 = adapter;
        ResignationLetter $resignationLetter = letter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($resignationLetter, "$resignationLetter");
        // logger and context are set only in the adapter's onCreateViewHolder. Both are null until
        // a row has been created, and the null checks here and below throw in that case rather
        // than skipping the action.
        ScreenTracker screenTracker = this$0.logger;
        Intrinsics.checkNotNull(screenTracker);
        screenTracker.logScreenView("resignation letters adapter : edit clicked");
        // The letter id is passed through the static TemplateData.selectedResignationLetterId field rather than
        // as an Intent extra. The editor must read it from there, and a later click overwrites it.
        TemplateData.selectedResignationLetterId = $resignationLetter.resignationId;
        Context context = this$0.context;
        // A null context throws an uninitialized-property exception, so the activity is started
        // only after a view holder has been created.
        if (context != null) {
            context.startActivity(new Intent(context, (Class<?>) CreateResignationLetter.class));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }
}
