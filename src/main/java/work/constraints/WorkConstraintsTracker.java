/*
 * Reports whether a work item's constraints allow it to run, using seven constraint controllers:
 * charging, battery not low, storage not low, network connected, unmetered, not roaming and
 * metered. replaceWorkSpecs detaches this tracker from every controller, gives each controller the
 * new work specs and then attaches the tracker again. reset clears each controller's matched IDs
 * and removes it from its tracker. canSchedule checks an ID against all controllers. All three
 * methods hold mLock, so they never interleave.
 */
package work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import logging.Logger;

import model.WorkSpec;

import taskexecutor.TaskExecutor;

public class WorkConstraintsTracker implements ConstraintController.ConstraintListener {
    /**
     * Log tag used by the debug message in canSchedule.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final ConstraintsListener mListener;
    public final ConstraintController<?>[] mConstraintControllers;
    public final Object mLock;

    public WorkConstraintsTracker(
            @NonNull Context context, @NonNull TaskExecutor taskExecutor,
            @Nullable ConstraintsListener listener) {
        // The controllers receive the application context, not the context that was passed in.
        Context appContext = context.getApplicationContext();
        mListener = listener;
        // canSchedule checks controllers in this array order, so the first blocking controller in
        // this order is the one named in the log.
        mConstraintControllers = new ConstraintController<?>[] {
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };
        mLock = new Object();
    }

    public void replaceWorkSpecs(@NonNull Iterable<WorkSpec> workSpecs) {
        // The same lock guards reset and canSchedule, so no check sees a half-replaced set of work
        // specs.
        synchronized (mLock) {
            // Detach this tracker while the work specs are replaced, then attach it again.
            for (ConstraintController constraintController : this.mConstraintControllers) {
                // Only controllers that have a callback are detached; each is given null together
                // with its current value.
                if (constraintController.mCallback != null) {
                    constraintController.mCallback = null;
                    constraintController.updateCallback(null, constraintController.mCurrentValue);
                }
            }

            for (ConstraintController<?> constraintController : this.mConstraintControllers) {
                // Each of the seven controllers iterates workSpecs on its own, so the Iterable
                // must support being iterated more than once.
                constraintController.replace(workSpecs);
            }

            for (ConstraintController constraintController : this.mConstraintControllers) {
                // Reattaches this tracker to any controller that does not already point to it and
                // passes the controller's current value.
                if (constraintController.mCallback != this) {
                    constraintController.mCallback = this;
                    constraintController.updateCallback(this, constraintController.mCurrentValue);
                }
            }
        }
    }

    public void reset() {
        synchronized (mLock) {
            ConstraintController<?>[] controllers = this.mConstraintControllers;

            for (ConstraintController constraintController : controllers) {
                // Controllers with no matched IDs are skipped; for the others the IDs are cleared
                // and the controller is removed as a listener from its tracker.
                if (!constraintController.mMatchingWorkSpecIds.isEmpty()) {
                    constraintController.mMatchingWorkSpecIds.clear();
                    constraintController.mTracker.removeListener(constraintController);
                }
            }
        }
    }

    public boolean canSchedule(@NonNull String workSpecId) {
        synchronized (mLock) {
            for (ConstraintController constraintController : this.mConstraintControllers) {
                Object currentValue = constraintController.mCurrentValue;
                // A controller blocks the work only when its current value is non-null,
                // isConstrained returns true for that value, and the ID is among its matches. For
                // example, a NetworkConnectedController in that state that matches "a" makes
                // canSchedule("a") log "Work a constrained by NetworkConnectedController" and
                // return false.
                if (currentValue != null && constraintController.isConstrained(currentValue)
                        && constraintController.mMatchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId,
                            constraintController.getClass().getSimpleName()));
                    return false;
                }
            }

            // Returns true when no controller blocks the ID, including when no controller matches
            // it.
            return true;
        }
    }
}
