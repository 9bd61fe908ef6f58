/*
 * Dispatches on kind among three owners. Kind 0 logs an edit click from CvListAdapter and starts
 * CreateCv with the CV's id under the "cv_id" extra. Kind 1 logs an edit click from SkillsAdapter
 * and hands the Skill to that adapter's host. Any other kind shows an ad through
 * ActivityShareHelper, with a TemplateClickCallback for the TemplateAdapter and its holder. The
 * constructor accepts any RecyclerView adapter and an untyped payload, so callers must pair them
 * with the matching kind, or the casts fail.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;

import app.ads.ActivityShareHelper;
import app.cv.Cv;
import app.cv.Skill;
import app.notification.image.ScreenTracker;
import app.resume.ui.TemplateAdapter;
import app.resume.ui.TemplateClickCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CvItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CvItemClickListener(RecyclerView.Adapter adapter, Object payload, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = payload;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        if(kind != 0) {
            // Every kind other than 0 and 1 falls here, so owner must be a TemplateAdapter and
            // payload its TemplateViewHolder.
            if(kind != 1) {
                TemplateAdapter templateAdapter = (TemplateAdapter)this.owner;
                TemplateAdapter.TemplateViewHolder holder = (TemplateAdapter.TemplateViewHolder)this.payload;
                Intrinsics.checkNotNullParameter(templateAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The template click is routed through the share helper's interstitial rather
                // than handled directly.
                ActivityShareHelper.showAd(templateAdapter.activity, 5, new TemplateClickCallback(templateAdapter, holder));
            }
            else {
                SkillsAdapter skillsAdapter = (SkillsAdapter)this.owner;
                Skill skill = (Skill)this.payload;
                Intrinsics.checkNotNullParameter(skillsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(skill, "$skill");
                ScreenTracker logger = skillsAdapter.logger;
                Intrinsics.checkNotNull(logger);
                // Logging happens before the host call, so a null logger stops the edit with an
                // exception.
                logger.logScreenView("cv skill adapter : edit clicked");
                skillsAdapter.host.onEditSkill(skill);
            }
        }
        else {
            CvListAdapter cvListAdapter = (CvListAdapter)this.owner;
            Cv cv = (Cv)this.payload;
            Intrinsics.checkNotNullParameter(cvListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(cv, "$cv");
            ScreenTracker logger = cvListAdapter.logger;
            Intrinsics.checkNotNull(logger);
            logger.logScreenView("cvs adapter : edit clicked");
            // The intent is built from, and started on, the adapter's context.
            Intent intent = new Intent(cvListAdapter.requireContext(), CreateCv.class);
            intent.putExtra("cv_id", cv.cv_id);
            cvListAdapter.requireContext().startActivity(intent);
        }
    }
}
