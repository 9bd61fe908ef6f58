/*
 * Runs one of several small deferred jobs, chosen in run() by the integer code given to the
 * constructor with a target and an argument. Codes 0 to 4 pass a billing result to a purchase
 * listener, start an ad load, load HTML into a web view, start rewarded-video mediation adapters,
 * and deliver a player message; any other code adds a runnable to a task queue's pending list.
 * Each case casts both objects to its own types, so a code that does not match them fails with
 * ClassCastException when run() executes, not when the object is built.
 */
package app.tasks2;

import adsutil.SdkComponents;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import measurement.TaskQueue;

import org.json.JSONObject;

import adsclient.AdResponse;

import adview.LoadAdTask;

import dynamic.ObjectWrapper;

import adsinternal.AdLog;
import adsinternal.AdapterConfig;
import adsinternal.AdapterGroup;
import adsinternal.AdapterItem;
import adsinternal.AdapterResult;
import adsinternal.AdapterWrapper;
import adsinternal.ExoException;
import adsinternal.ExoLog;
import adsinternal.ExoMessage;
import adsinternal.InitException;
import adsinternal.JsWebView;
import adsinternal.MessageDispatcher;
import adsinternal.RewardedInitializer;

public final class DispatchRunnable implements Runnable {

  /**
   * Picks the branch in run(); target and argument must match the types that branch casts to.
   */
  public final int taskType;
  public final Object target;
  public final Object argument;

  public DispatchRunnable(Object target, Object argument, int taskType) {
    this.taskType = taskType;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: {
        BillingClientImpl client = (BillingClientImpl) target;
        BillingResult result = (BillingResult) argument;
        // With a listener set, the billing result is passed on with a null purchase list; without
        // one, a warning is logged and nothing is delivered.
        if (((BroadcastManager) client.holder.broadcastManager).listener != null) {
          ((BroadcastManager) client.holder.broadcastManager).listener.onPurchasesUpdated(result, null);
        } else {
          Objects.requireNonNull((BroadcastManager) client.holder.broadcastManager);
          billingutil.BillingLog.logWarning("BillingClient", "No valid listener is set in BroadcastManager");
        }
        break;
      }
      case 1: {
        LoadAdTask client = (LoadAdTask) target;
        AdResponse response = (AdResponse) argument;

        Objects.requireNonNull(client);
        try {
          // The task's factory builds the request from its ad unit and the response, and the
          // listener receives it; a RemoteException is logged, not rethrown.
          client.listener.loadAd(client.factory.createRequest(client.unit, response));
        } catch (RemoteException e) {
          AdLog.logError("Failed to load ad.", e);
        }
        break;
      }
      case 2: {
        JsWebView client = (JsWebView) target;
        String html = (String) argument;
        // The string is loaded as page data with MIME type text/html and UTF-8 encoding, not
        // fetched as a URL; WebViewSetupRunnable posts this case for sources that begin with
        // <html>.
        client.webView.loadData(html, "text/html", "UTF-8");
        break;
      }
      case 3: {
        RewardedInitializer client = (RewardedInitializer) target;
        Runnable callback = (Runnable) argument;

        Objects.requireNonNull(client);
        // The main-thread check runs before any configuration or adapter is touched.
        common.ThreadChecks.checkMainThread("Adapters must be initialized on the main thread.");
        Map<String, AdapterGroup> adapterGroups = ((SdkComponents) adsruntime.AdsSdk.instance.services.getSdkComponents())
                .getMediationConfig().adapterGroups;
        // Skip initialization if no adapters.
        if (adapterGroups.isEmpty()) {
          return;
        }
        // A null callback is skipped; if the callback throws, the failure is logged and no adapter
        // is started.
        if (callback != null) {
          try {
            callback.run();
          } catch (Throwable throwable) {
            AdLog.logWarning("Could not initialize rewarded ads.", throwable);
            return;
          }
        }
        // See if we should initialize rewarded videos.
        boolean useRewardedVideoAdapters = client.adState.loader.ref.get() != null;
        // Adapters are started only while the loader reference still holds an object; a cleared
        // reference ends this branch.
        if (!useRewardedVideoAdapters) {
          return;
        }
        // List adapters to initialize.
        Map<String, List<String>> adaptersToStart = new HashMap<>();
        for (AdapterGroup adapterGroup : adapterGroups.values()) {
          for (AdapterItem adapterItem : adapterGroup.items) {
            String adapterClassName = adapterItem.adapterClass;
            List<String> keywords = adapterItem.keywords;
            for (String keyword : keywords) {
              // Each keyword gets a list the first time it appears, so a keyword seen only with
              // null class names still maps to an empty list and its adapter is still requested.
              // For example, items with keyword k and classes A and B, in any groups, give k ->
              // [A, B].
              if (!adaptersToStart.containsKey(keyword)) {
                adaptersToStart.put(keyword, new ArrayList<String>());
              }
              // Only adapters with a class name are collected for this keyword.
              if (adapterClassName != null) {
                adaptersToStart.get(keyword).add(adapterClassName);
              }
            }
          }
        }

        // Initialize the adapters.
        JSONObject dummJSONObject = new JSONObject();
        for (Map.Entry<String, List<String>> adapterListEntry : adaptersToStart.entrySet()) {
          String keyword = adapterListEntry.getKey();
          try {
            AdapterResult result = client.adapterFactory.getAdapter(keyword, dummJSONObject);
            if (result != null) {
              AdapterWrapper adapterWrapper = (AdapterWrapper) result.wrapper;
              // Initialize the adapter only if it is not initialized yet and reports itself ready.
              if (!adapterWrapper.isInitialized()) {
                boolean ready;
                // Failures in isReady and initialize are both wrapped in InitException, so the
                // catch below logs them for that keyword and the loop goes on to the next one.
                try {
                  ready = adapterWrapper.adapter.isReady();
                } catch (Throwable throwable) {
                  throw new InitException(throwable);
                }
                if (ready) {
                  AdapterConfig config = (AdapterConfig) result.config;
                  List<String> adapterClassNames = adapterListEntry.getValue();
                  Context context = client.context;
                  try {
                    adapterWrapper.adapter.initialize(new ObjectWrapper<>(context), config, adapterClassNames);
                  } catch (Throwable throwable) {
                    throw new InitException(throwable);
                  }
                  AdLog.logDebug("Initialized rewarded video mediation adapter " + keyword);
                }
              }
            }
          } catch (InitException e) {
            AdLog.logWarning("Failed to initialize rewarded video mediation adapter "
                    + "\"" + keyword + "\"", e);
          }
        }
        break;
      }
      case 4: {
        ExoMessage message = (ExoMessage) argument;
        try {
          // A delivery failure is logged and rethrown as an unchecked RuntimeException, so it
          // leaves run() on whatever thread executes this task.
          MessageDispatcher.deliverMessage(message);
        } catch (ExoException e) {
          ExoLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
          throw new RuntimeException(e);
        }
        break;
      }
      default: {
        ((TaskQueue) target).enterTask();

        TaskQueue client = (TaskQueue) target;
        Runnable task = (Runnable) argument;

        // The append runs between enterTask and exitTask on the same queue, after the scheduler's
        // worker-thread check; the pending list is created on first use.
        client.getScheduler().checkOnWorkerThread();
        if (client.pending == null) {
          client.pending = new ArrayList<>();
        }
        client.pending.add(task);
        ((TaskQueue) target).exitTask();
        break;
      }
    }
  }
}
