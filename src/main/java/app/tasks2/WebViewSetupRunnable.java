/*
 * Runs another set of deferred jobs, chosen by the integer code passed with a target and an
 * argument. The cases cancel an overdue future, deliver a loaded native ad, build and load a
 * JavaScript web view engine, report a media adapter exception, pass a GMSG URI to an ad web view,
 * forward an ad event, and, for any other code, update the stored app id. The engine case posts
 * DispatchRunnable code 2 or MultiTaskRunnable code 3, depending on the form of its source.
 */
package app.tasks2;

import adsutil.Handlers;

import android.net.Uri;

import java.util.Objects;

import measurement.EventLoggerBase;
import measurement.EventLogger;
import measurement.SessionConfig;

import adsclient.JsCallbackSet;
import adsclient.AdInfo;
import adsclient.AdEvent;

import adformats.NativeAdCallback;

import callbacks.ResponseHandler;

import adsinternal.AdLog;
import adsinternal.AdWebView;
import adsinternal.AdWebViewBase;
import adsinternal.AdWebViewClient;
import adsinternal.EventCallback;
import adsinternal.EventCallbackImpl;
import adsinternal.MediaAdapter;
import adsinternal.JsWebView;
import adsinternal.WebViewHolder;
import adsinternal.ErrorReporter;
import adsinternal.ReadyListener;
import adsinternal.LoadedListener;
import adsinternal.ServiceContainer;
import adsinternal.JsRequestHandler;
import adsinternal.LoaderCallback;
import adsinternal.TimeoutTask;
import adsinternal.ScriptLoader;
import adsinternal.WebViewGmsgHandler;
import adsinternal.WebViewLoader;
import adsinternal.AdViewHost;

public final class WebViewSetupRunnable implements Runnable {

  public final int taskType;
  public final Object target;
  public final Object argument;

  public WebViewSetupRunnable(Object target, Object argument, int taskType) {
    this.taskType = taskType;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: {
        java.util.concurrent.Future future = (java.util.concurrent.Future) target;
        Runnable runnable = (Runnable) argument;
        // If the future is still pending, it is cancelled with interruption and the optional
        // fallback runs; a finished or cancelled future makes this a no-op.
        if(!future.isDone() && !future.isCancelled()) {
          future.cancel(true);
          billingutil.BillingLog.logWarning("BillingClient", "Async task is taking too long, cancel it!");
          if(runnable != null) {
            runnable.run();
          }
        }
        break;
      }
      case 1: {
        AdInfo client = (AdInfo) target;
        ((NativeAdCallback) argument).onNativeAdLoaded(client.nativeAd);
        break;
      }
      case 3: {
        WebViewLoader loader = (WebViewLoader) target;
        LoaderCallback callback = (LoaderCallback) argument;

        Objects.requireNonNull(loader);
        JsWebView jsWebView;
        try {
          // If the web view cannot be created, the error is logged and reported, onFailure runs,
          // and no handlers or timeout are set up.
          jsWebView = new JsWebView(loader.context, loader.versionInfo);
        } catch (Throwable t) {
          AdLog.logError("Error creating webview.", t);
          ServiceContainer services = adsruntime.AdsSdk.instance.services;
          ErrorReporter.create(services.context, services.versionInfo).report(t, "SdkJavascriptFactory.loadJavascriptEngine");
          callback.onFailure();
          return;
        }

        // The load, /jsLoaded and /requestReload handlers are all attached before any content is
        // posted; the reload handler is also added to the callback set it holds.
        ReadyListener readyListener = new ReadyListener(loader, callback, jsWebView);
        ((AdWebView) jsWebView.webView.getAdWebViewHost()).loadListener = new ResponseHandler(readyListener, 2);
        LoadedListener loadedListener = new LoadedListener(loader, callback, jsWebView);
        jsWebView.webView.addGmsgHandler("/jsLoaded", new WebViewGmsgHandler(jsWebView, loadedListener));
        JsCallbackSet javascriptCallbacks = new JsCallbackSet();
        JsRequestHandler reloadListener = new JsRequestHandler(loader, jsWebView, javascriptCallbacks);
        javascriptCallbacks.add(reloadListener);
        jsWebView.webView.addGmsgHandler("/requestReload", new WebViewGmsgHandler(jsWebView, reloadListener));
        // The .js check comes first, so a source that starts with <html> and also ends in .js is
        // treated as a script address.
        if (loader.source.endsWith(".js")) {
          // A script address is wrapped in a minimal page that loads it.
          String jsTemplate = "<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>";
          final String script = String.format(jsTemplate, loader.source);
          JsWebView.post(new ScriptLoader(jsWebView, script, 0));
        } else if (loader.source.startsWith("<html>")) {
          // The source is HTML markup and is loaded as data.
          final String html = loader.source;
          JsWebView.post(new DispatchRunnable(jsWebView, html, 2));
        } else {
          // Anything else is loaded as a URL.
          final String url = loader.source;
          JsWebView.post(new MultiTaskRunnable(jsWebView, url, 3));
        }

        // A TimeoutTask for the same loader, callback and web view is posted to the main handler
        // 60,000 ms (one minute) later, whichever path was taken.
        Handlers.MAIN.postDelayed(new TimeoutTask(loader, callback, jsWebView), 60_000);
        break;
      }
      case 4: {
        MediaAdapter client = (MediaAdapter) target;
        String message = (String) argument;

        EventCallback callback = client.callback;
        // Without a callback the message is dropped; otherwise it goes out as an exception event,
        // with the message under the extra key.
        if (callback != null) {
          ((EventCallbackImpl) callback).dispatchEvent("exception", "what", "ExoPlayerAdapter exception",
                  "extra", message);
        }
        break;
      }
      case 5: {
        WebViewHolder client = (WebViewHolder) target;
        String message = (String) argument;

        JsCallbackSet callbacks = client.callbackSet;
        // The message is parsed as a URI and handled by the web view reached through the callback
        // set's target; if that view is null, only an info line is logged.
        Uri gmsg = Uri.parse(message);
        AdWebView webView = ((AdWebViewClient) (AdWebViewBase) callbacks.target).adWebView;
        if (webView == null) {
          AdLog.logInfo("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
        } else {
          webView.handleGmsg(gmsg);
        }
        break;
      }
      case 6: {
        AdViewHost client = (AdViewHost) target;
        AdEvent event = (AdEvent) argument;

        client.ad.controller.eventSink.onAdEvent(event);
        break;
      }
      default: {
        EventLoggerBase client = (EventLogger) target;
        String gmpAppId = (String) argument;

        SessionConfig config = client.service.getAppInfo();
        // A reset needs a stored id that differs from the new one: stored null then x stores x
        // with no reset; stored x then y stores y and then calls reset().
        boolean performClear = config.appId != null && !config.appId.equals(gmpAppId);
        config.appId = gmpAppId;
        if (performClear) {
          // The app id has changed, so the stored state is reset.
          client.service.getAppInfo().reset();
        }
        break;
      }
    }
  }
}
