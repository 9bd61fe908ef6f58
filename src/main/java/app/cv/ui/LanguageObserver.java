/*
 * Serves two unrelated callbacks, and each casts the same owner to a different type, so the owner
 * must match the callback it is used with. As a LiveData observer, it merges an emitted language
 * list into a LanguageFragment, switches between form and list, and installs a new SkillAdapter.
 * As a Crashlytics deferred handler for an AnalyticsDeferredProxy, it runs once the analytics
 * connector is provided and registers a listener under the clx origin, falling back to crash. On
 * success it replaces the proxy's breadcrumb source and event logger while holding the proxy's
 * lock.
 */
package app.cv.ui;

import android.view.View;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ConnectorEventLogger;
import app.ui.listeners.SkillAdapter;
import app.database.observers.ListMerger;
import app.viewmodel.LanguageViewModel;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageObserver
  implements Observer, Deferred.DeferredHandler
{
  /**
   * Holds either a LanguageFragment or an AnalyticsDeferredProxy, depending on which interface
   * method will be called on this instance.
   */
  public final Object owner;
  
  public LanguageObserver(Object paramObject)
  {
    this.owner = paramObject;
  }
  
  @Override
  public void onChanged(Object paramObject)
  {
    LanguageFragment localLanguageFragment = (LanguageFragment)this.owner;
    List localLanguages = (List)paramObject;
    // The merged list goes into the fragment's field, while the adapter below gets a copy of the
    // emitted list itself.
    localLanguageFragment.languages = ListMerger.merge(localLanguageFragment.languages, localLanguages);
    // A non-empty list shows the saved list and the cancel button; an empty one forces the form
    // open.
    if (localLanguages.isEmpty() ^ true)
    {
      ((ScrollView)localLanguageFragment.findCachedView(R.id.scrollView_form_languages)).setVisibility(View.GONE);
      ((ConstraintLayout)localLanguageFragment.findCachedView(R.id.cl_language_list)).setVisibility(View.VISIBLE);
      ((Button)localLanguageFragment.findCachedView(R.id.btnCancelLanguage)).setVisibility(View.VISIBLE);
    }
    else
    {
      ((ScrollView)localLanguageFragment.findCachedView(R.id.scrollView_form_languages)).setVisibility(View.VISIBLE);
      ((ConstraintLayout)localLanguageFragment.findCachedView(R.id.cl_language_list)).setVisibility(View.GONE);
      ((Button)localLanguageFragment.findCachedView(R.id.btnCancelLanguage)).setVisibility(View.GONE);
    }
    ArrayList localList = new ArrayList(localLanguages);
    ScrollView localScrollView = (ScrollView)localLanguageFragment.findCachedView(R.id.scrollView_form_languages);
    ConstraintLayout localConstraintLayout = (ConstraintLayout)localLanguageFragment.findCachedView(R.id.cl_language_list);
    LanguageViewModel localViewModel = localLanguageFragment.viewModel;
    // An unset lateinit view model makes the helper throw, so the throw null after it is never
    // reached.
    if (localViewModel == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("languageViewModel");
      throw null;
    }
    SkillAdapter localAdapter = new SkillAdapter(localList, localScrollView, localConstraintLayout, localLanguageFragment, localViewModel);
    ((RecyclerView)localLanguageFragment.findCachedView(R.id.recyclerview_language)).setAdapter(localAdapter);
  }
  
  @Override
  public void handle(Provider paramProvider)
  {
    AnalyticsDeferredProxy localProxy = (AnalyticsDeferredProxy)this.owner;
    Objects.requireNonNull(localProxy);
    Logger localLogger = Logger.DEFAULT_LOGGER;
    localLogger.d("AnalyticsConnector now available.");
    AnalyticsConnector localConnector = (AnalyticsConnector)paramProvider.get();
    ConnectorEventLogger localEventLogger = new ConnectorEventLogger(localConnector, 6);
    CrashlyticsAnalyticsListener localListener = new CrashlyticsAnalyticsListener();
    // Registration returns null when no listener could be registered for that origin, which is
    // what triggers the fallback below.
    AnalyticsConnector.AnalyticsConnectorHandle localHandle = localConnector.registerAnalyticsConnectorListener("clx", localListener);
    if (localHandle == null)
    {
      // Level 3 is Log.DEBUG, so this note is written only when debug logging is enabled for the
      // tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
      }
      // Retries with the crash origin using the same listener object, so the code after this does
      // not depend on which origin succeeded.
      localHandle = localConnector.registerAnalyticsConnectorListener("crash", localListener);
      if (localHandle != null) {
        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
      }
    }
    if (localHandle != null)
    {
      localLogger.d("Registered Firebase Analytics listener.");
      BreadcrumbAnalyticsEventReceiver localReceiver = new BreadcrumbAnalyticsEventReceiver();
      // Wraps the connector-backed logger with a 500 millisecond timeout, which limits how long a
      // logging call can wait.
      BlockingAnalyticsEventLogger localBlockingLogger = new BlockingAnalyticsEventLogger(localEventLogger, 500, TimeUnit.MILLISECONDS);
      // Holding the proxy's lock keeps its handler list stable while each handler is moved to the
      // new receiver. It also makes the four assignments take effect together for other code that
      // locks the proxy. Handlers registered before the connector arrived therefore keep receiving
      // breadcrumbs.
      synchronized (localProxy)
      {
        for (BreadcrumbHandler localHandler : localProxy.breadcrumbHandlerList) {
          localReceiver.registerBreadcrumbHandler(localHandler);
        }
        localListener.breadcrumbEventReceiver = localReceiver;
        localListener.crashlyticsOriginEventReceiver = localBlockingLogger;
        localProxy.breadcrumbSource = localReceiver;
        localProxy.analyticsEventLogger = localBlockingLogger;
      }
    }
    else
    {
      // Both origins were refused, so the proxy keeps the breadcrumb source and event logger it
      // already had.
      localLogger.w("Could not register Firebase Analytics listener; a listener is already registered.");
    }
  }
}
