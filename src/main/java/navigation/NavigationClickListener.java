package navigation;

import android.view.View;

import com.talrenix.resumebuilder.professionalcv.activities.CreateCoverLetter;

/**
 * Toolbar navigation of the cover letter editor (kind 4): closes the editor.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public NavigationClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every other kind does nothing. For kind 4, owner must be a CreateCoverLetter, or the
        // cast throws.
        if (this.kind == 4) {
            ((CreateCoverLetter) this.owner).finish();
        }
    }
}
