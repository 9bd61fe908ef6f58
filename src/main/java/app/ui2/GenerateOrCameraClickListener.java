/*
 * One listener class serves two screens, and type chooses which. Type 0 treats owner as the
 * letters adapter and extra as the letter, logs the tap and hands the letter id to the adapter's
 * CvActions listener. Any other type treats owner as a PersonalDetailsFragment and extra as a
 * dialog, starts the camera or the permission request, then closes the dialog. A type that does
 * not match the objects passed fails with ClassCastException at the first click.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.cv.ui.PersonalDetailsFragment;
import app.notification.image.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

import model.ResignationLetter;

public class GenerateOrCameraClickListener implements View.OnClickListener {
    public final int type;
    public final java.lang.Object owner;
    public final java.lang.Object extra;

    public GenerateOrCameraClickListener(java.lang.Object owner, java.lang.Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                ResignationLettersAdapter this$0 = (ResignationLettersAdapter) owner;
                ResignationLetter resignationLetter = (ResignationLetter) extra;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(resignationLetter, "$resignationLetter");
                // The logger comes from onCreateViewHolder, so the check throws if no row has been
                // created yet.
                ScreenTracker screenTracker = this$0.logger;
                Intrinsics.checkNotNull(screenTracker);
                screenTracker.logScreenView("resignation letters adapter : generate clicked");
                // Only the id is passed on; the CvActions implementation decides what generating
                // does with it.
                this$0.listener.onGenerate(resignationLetter.resignationId);
                return;
            default:
                PersonalDetailsFragment this$02 = (PersonalDetailsFragment) owner;
                Dialog $dialog = (Dialog) extra;
                int i_3 = PersonalDetailsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                // Open the camera when allowed, otherwise ask for the camera permission first
                if (this$02.hasPermissions(new String[]{"android.permission.CAMERA"})) {
                    // The target URI is produced by the fragment at launch time; both launchers
                    // get null options.
                    this$02.takePictureLauncher.launch(this$02.getCameraImageUri(), null);
                } else {
                    this$02.cameraPermissionLauncher.launch("android.permission.CAMERA", null);
                }
                // The dialog closes in both branches, before the camera or the permission result
                // comes back.
                $dialog.dismiss();
                return;
        }
    }
}
