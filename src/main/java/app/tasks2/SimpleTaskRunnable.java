/*
 * Runs one of several jobs that need only a target, chosen in run() by the integer code stored at
 * construction. They report a timed-out SKU query, run a runnable at default thread priority,
 * signal media completion, stop a component, schedule follow-up work on executors, refresh an ad
 * view, and, for any other code, record that the app went to the background.
 */
package app.tasks2;

import android.os.Bundle;

import measurement.SessionEvent;
import measurement.SessionManager;

import workers.Paragraph;

import adsinternal.ServiceHolder;
import adsinternal.EventCallback;
import adsinternal.MediaAdapter;
import adsinternal.EventCallbackImpl;
import adsinternal.ExecutorHolder;
import adsinternal.SessionHolder;
import adsinternal.Stoppable;
import adsinternal.ReportTask;
import adsinternal.AdViewHost;

public final class SimpleTaskRunnable implements Runnable {

  public final int taskType;
  public final Object target;

  public SimpleTaskRunnable(Object target, int taskType) {
    this.taskType = taskType;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: {
        app.billing.QueryCallback callback = (app.billing.QueryCallback) target;
        callback.onSkuDetailsLoaded(BillingResultCode.TIMED_OUT, null);
        break;
      }
      case 2: {
        // Priority 0 is the default Android thread priority; the wrapped runnable then runs on
        // this same thread.
        android.os.Process.setThreadPriority(0);
        ((Runnable) target).run();
        break;
      }
      case 3: {
        MediaAdapter client = (MediaAdapter) target;

        EventCallback callback = client.callback;
        if (callback != null) {
          ((EventCallbackImpl) callback).onCompleted();
        }
        break;
      }
      case 4: {
        Stoppable client = (Stoppable) target;
        client.stop();
        break;
      }
      case 5: {
        ExecutorHolder client = (ExecutorHolder) target;

        // Cases 5 and 7 only schedule another task on an executor, so the work happens later on
        // that executor.
        client.executor.execute(new Paragraph(client, 1));
        break;
      }
      case 6: {
        ((AdViewHost) target).ad.controller.view.refresh();
        break;
      }
      case 7: {
        ServiceHolder client = (ServiceHolder) target;
        client.service.executor().execute(new ReportTask(client, 3));
        break;
      }
      default: {
        SessionEvent client = (SessionEvent) target;

        SessionHolder holder = client.session;
        long ts = client.timestamp;
        long sessionElapsedTimeMs = client.sessionId;
        ((SessionManager) holder.manager).checkOnWorkerThread();

        ((SessionManager) holder.manager).service.getLogger().verbose.write("Application going to the background");
        ((SessionManager) holder.manager).service.getStorage().backgroundFlag.set(true);
        Bundle bundle = new Bundle();
        // The background flag is set whatever the config says. When isEnabled() returns false, the
        // session timer is also cancelled and the session updated before the empty-bundle event is
        // logged.
        if (!((SessionManager) holder.manager).service.config.isEnabled()) {
          ((SessionManager) holder.manager).session.timer.cancel();
          ((SessionManager) holder.manager).session.update(false, false, sessionElapsedTimeMs);
        }
        ((SessionManager) holder.manager).service.getEventLogger().logEvent("auto", "_ab", ts, bundle);
        break;
      }
    }
  }
}
