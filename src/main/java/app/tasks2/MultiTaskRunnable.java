/*
 * Runs another set of deferred jobs, chosen in run() by the integer code stored with a target and
 * an argument. The cases report a timed-out consume, attach a view to an ad holder, start an ad
 * load, load a URL into a web view, forward video event data, queue a connection request once a
 * lock is free, and, for any other code, merge default event parameters into stored measurement
 * state and send them to the measurement service.
 */
package app.tasks2;

import android.os.Bundle;
import android.view.View;

import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

import measurement.MeasurementService;
import measurement.EventValidator;
import measurement.ServiceSession;
import measurement.EventLogger;

import workers.ServiceTask;

import adsclient.AdViewHolder;

import adview.AdRequestWrapper;
import adview.AdViewContainer;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

import adsinternal.JsWebView;
import adsinternal.VideoEventSender;
import adsinternal.ConnectionRequest;
import adsinternal.ErrorReporter;
import adsinternal.PlatformUtil;
import adsinternal.ConnectionTask;
import adsinternal.ConnectionCallback;
import adsinternal.ConnectionResult;
import adsinternal.ConnectionLock;
import adsinternal.ConnectionOwner;
import adsinternal.ConnectionEngine;
import adsinternal.ConnectionDispatcher;

public final class MultiTaskRunnable implements Runnable {

  public final int taskType;
  public final Object target;
  public final Object argument;

  public MultiTaskRunnable(Object target, Object argument, int taskType) {
    this.taskType = taskType;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: {
        app.billing.PurchaseResultListener listener = (app.billing.PurchaseResultListener) target;
        HeadingFactory object = (HeadingFactory) argument;

        listener.onConsumeFinished(BillingResultCode.TIMED_OUT, object.purchaseToken);
        break;
      }
      case 1: {
        AdViewHolder client = (AdViewHolder) target;
        IObjectWrapper viewWrapper = (IObjectWrapper) argument;

        // The view is taken out of its object wrapper before it is added to the holder's
        // container.
        client.container.addView((View) ObjectWrapper.unwrap(viewWrapper));
        break;
      }
      case 2: {
        AdViewContainer client = (AdViewContainer) target;
        AdRequestWrapper wrapper = (AdRequestWrapper) argument;
        try {
          // An IllegalStateException from the load goes to the error reporter for the container's
          // context and does not propagate.
          client.loader.loadAd(wrapper.request);
        } catch (IllegalStateException e) {
          ErrorReporter.forContext(client.getContext())
                  .report(e, "BaseAdView.loadAd");
        }
        break;
      }
      case 3: {
        JsWebView client = (JsWebView) target;
        String url = (String) argument;

        // Counterpart of DispatchRunnable code 2: WebViewSetupRunnable posts this case when the
        // source is neither a script address nor HTML markup.
        client.webView.loadUrl(url);
        break;
      }
      case 4: {
        VideoEventSender sender = (VideoEventSender) target;
        Map<String, String> eventData = (Map<String, String>) argument;
        sender.handler.dispatch("pubVideoCmd", eventData);
        break;
      }
      case 5: {
        ConnectionTask client = (ConnectionTask) target;
        ConnectionLock lock = (ConnectionLock) argument;

        Objects.requireNonNull(client);
        // Waits until no other thread holds the lock.
        synchronized (lock) {
        }

        // Once the lock is free, the callback is used as a ConnectionOwner. Its engine builds a
        // request, stores it under key 1013, and the dispatcher queues a result that pairs the
        // request with the lock under the same key, then flushes.
        ConnectionCallback callback = client.callback;
        int sdkInt = PlatformUtil.sdkInt;
        {
          ConnectionResult result;
          {
            ConnectionOwner owner = (ConnectionOwner) callback;

            ConnectionEngine engine = (ConnectionEngine) owner.owner.engine;
            ConnectionRequest request = engine.createRequest();
            result = new ConnectionResult(request, lock);
            engine.requests.put(1013, request);

            ConnectionDispatcher dispatcher = engine.dispatcher;
            dispatcher.queue(1013, result);
            dispatcher.flush();

            Objects.requireNonNull(owner.owner);
            Objects.requireNonNull(owner.owner);
          }
        }
        break;
      }
      default: {
        EventLogger client = (EventLogger) target;
        Bundle defaultParams = (Bundle) argument;

        // A null bundle clears all defaults by storing an empty Bundle, and nothing is sent to the
        // measurement service in that case.
        if (defaultParams == null) {
          client.service.getStorage().defaultEventParams.set(new Bundle());
        } else {
          Bundle consentSettings = client.service.getStorage().defaultEventParams.get();
          for (String name : defaultParams.keySet()) {
            Object value = defaultParams.get(name);
            // Only null, String, Long and Double values pass. A reserved name is logged as a
            // warning. Otherwise a null value removes the name, and any other value is stored only
            // if isValidParam accepts it.
            if (value == null || (value instanceof String) || (value instanceof Long) || (value
                    instanceof Double)) {
              if (!EventValidator.isReservedName(name)) {
                if (value == null) {
                  consentSettings.remove(name);
                } else {
                  EventValidator validator = client.service.getValidator();
                  Objects.requireNonNull(client.service);
                  if (validator.isValidParam("param", name, 100, value)) {
                    client.service.getValidator().putParam(consentSettings, name, value);
                  }
                }
              } else {
                client.service.getLogger().warning.writeWithValue("Invalid default event parameter name. Name", name);
              }
            } else {
              // Values of any other type are logged as invalid; if the validator also finds them
              // large, code 27 is reported through the error callback first.
              if (client.service.getValidator().isLargeValue(value)) {
                client.service.getValidator().reportError(client.errorCallback, null, 27, null, null, 0);
              }
              client.service.getLogger().warning.writeWithValues("Invalid default event parameter type. Name, value", name, value);
            }
          }
          client.service.getValidator();
          int maxParams = client.service.config.getMaxEventParams();
          // Past the limit, names are kept in sorted order: with a limit of 2 and names c, a, b,
          // the TreeSet yields a, b, c, so c is removed. Code 26 and a warning follow.
          if (consentSettings.size() > maxParams) {
            int count = 0;
            for (String key : new TreeSet<>(consentSettings.keySet())) {
              count++;
              if (count > maxParams) {
                consentSettings.remove(key);
              }
            }
            client.service.getValidator()
                    .reportError(client.errorCallback, null, 26, null, null, 0);
            client.service.getLogger().warning
                    .write("Too many default event parameters set. Discarding beyond event parameter limit");
          }
          // The merged bundle replaces the stored defaults, and after the worker-thread and
          // initialization checks it is sent to the service with the current session.
          client.service.getStorage().defaultEventParams.set(consentSettings);
          MeasurementService measurementService = client.service
                  .getMeasurementService();
          measurementService.checkOnWorkerThread();
          measurementService.checkInitialized();
          ServiceSession session = measurementService.getSession(false);
          measurementService.runOnService(new ServiceTask(measurementService, session, consentSettings, 3));
        }
        break;
      }
    }
  }
}
