/*
 * Serves four unrelated screens from one click listener, with the screen chosen by the type code
 * fixed at construction. Code 0 opens the interest edit form and 1 opens a resignation letter.
 * Code 2 launches a purchase flow for the cached product details, and any other value requests
 * camera and storage permission on the privacy screen. owner and target are plain Objects that
 * each branch casts to the types it expects. The purchase branch checks the product and the
 * billing client's capabilities, packs a request bundle, and runs a buy or query task with a
 * five-second limit. It then either starts the purchase activity or reports a BillingResult
 * through the client.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.talrenix.resumebuilder.professionalcv.activities.CreateResignationLetter;
import com.talrenix.resumebuilder.professionalcv.activities.InAppActivity;
import com.talrenix.resumebuilder.professionalcv.activities.PrivacyScreen;

import app.cv.Interest;
import app.notification.image.ScreenTracker;
import app.render.TemplateData;
import app.ui2.ResignationLettersAdapter;
import billing.BillingClientImpl;
import billing.BillingFlowParams;
import billing.BillingResult;
import billing.BillingResultCode;
import billing.BuyTask;
import billing.ProductDetails;
import billing.QueryTask;
import model.ResignationLetter;
import app.billing.PremiumChecker;
import playbilling.BillingLog;
import playbilling.EmptyProductList;
import playbilling.ProductList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click. Values 0, 1 and 2 have their own cases, and every other
     * value falls to the default privacy-screen case.
     */
    public final int type;
    /**
     * Payload for the branch: an Interest, a ResignationLetter, an InAppActivity or
     * SharedPreferences. If it does not match type, the cast in that branch throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Host for the branch: InterestAdapter, ResignationLettersAdapter, PremiumChecker or
     * PrivacyScreen, cast the same way as target.
     */
    public final Object owner;

    /**
     * Callers must pair owner and target with the type whose branch casts them, in the argument
     * order owner, target, type.
     */
    public MultiClickListener(Object owner, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                InterestAdapter interestAdapter = (InterestAdapter) this.owner;
                Interest interest = (Interest) this.target;
                ScreenTracker logger = interestAdapter.logger;
                logger.logScreenView("cv interest adapter : edit clicked");
                // The edit is handed to the adapter's callbacks, and this listener leaves the
                // interest list unchanged.
                interestAdapter.callbacks.showInterestForm(interest);
                return;
            }
            case 1: {
                ResignationLettersAdapter lettersAdapter = (ResignationLettersAdapter) this.owner;
                ResignationLetter resignationLetter = (ResignationLetter) this.target;
                ScreenTracker logger = lettersAdapter.logger;
                logger.logScreenView("resignation letters adapter : resignation letter clicked");
                // The id travels only through this static field, because the intent below carries
                // no extras. It must be set before startActivity.
                TemplateData.selectedResignationLetterId = resignationLetter.resignationId;
                Intent intent = new Intent(lettersAdapter.context, CreateResignationLetter.class);
                lettersAdapter.context.startActivity(intent);
                return;
            }
            case 2: {
                PremiumChecker paymentSubscription = (PremiumChecker) this.owner;
                Activity activity = (InAppActivity) this.target;
                // Without cached details the click does nothing: no flow starts and no result is
                // delivered to the client.
                SkuDetails skuDetails = paymentSubscription.skuDetails;
                if (skuDetails != null) {
                    // The list holds only the cached details. The type and b() loops below run
                    // only when more than one item is present.
                    ArrayList<SkuDetails> skuList = new ArrayList<>();
                    skuList.add(skuDetails);
                    if (skuList.isEmpty()) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (skuList.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    if (skuList.size() > 1) {
                        SkuDetails first = skuList.get(0);
                        String firstType = first.getType();
                        int typeCount = skuList.size();
                        for (int index = 0; index < typeCount; index++) {
                            SkuDetails other = skuList.get(index);
                            // Items of type play_pass_subs are exempt from the same-type rule on
                            // either side of the comparison.
                            if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                    && !firstType.equals(other.getType())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        // The same play_pass_subs exemption covers the equality check on b()
                        // values below.
                        String firstPackage = first.b();
                        int packageCount = skuList.size();
                        for (int index = 0; index < packageCount; index++) {
                            SkuDetails other = skuList.get(index);
                            if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                    && !firstPackage.equals(other.b())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    // The request carries no account, profile, old token or proration mode, no VR
                    // flow and the EmptyProductList.EMPTY product list. Only hasSkuPackageName
                    // depends on the item: it is true when b() is non-empty.
                    BillingFlowParams params = new BillingFlowParams();
                    params.hasSkuPackageName = !skuList.get(0).b().isEmpty();
                    params.accountId = null;
                    params.obfuscatedProfileId = null;
                    params.oldSkuPurchaseToken = null;
                    params.prorationMode = 0;
                    params.skuDetailsList = new ArrayList<>(skuList);
                    params.vrPurchaseFlow = false;
                    params.productDetailsParamsList = EmptyProductList.EMPTY;
                    // The cast throws ClassCastException if PremiumChecker holds any other client
                    // type.
                    BillingClientImpl client = (BillingClientImpl) paymentSubscription.billingClient;
                    BillingResult result;
                    // Every failure below sets result and breaks here, falling to the single
                    // deliverResult call after the block. The success path and the error-response
                    // path return before reaching it.
                    launch:
                    {
                        // A client that is not ready reports SERVICE_DISCONNECTED, and no
                        // capability check runs.
                        if (!client.isReady()) {
                            result = BillingResultCode.SERVICE_DISCONNECTED;
                            break launch;
                        }
                        ArrayList<SkuDetails> skus = new ArrayList<>();
                        skus.addAll(params.skuDetailsList);
                        ProductList products = params.productDetailsParamsList;
                        Iterator<SkuDetails> skuIterator = skus.iterator();
                        SkuDetails firstSku = skuIterator.hasNext() ? skuIterator.next() : null;
                        Iterator<?> productIterator = products.iterator();
                        ProductDetails firstProduct =
                                (ProductDetails) (productIterator.hasNext() ? productIterator.next() : null);
                        // If the list were empty, firstSku would be null, and this throws
                        // NullPointerException instead of delivering a result.
                        Objects.requireNonNull(firstSku);
                        String sku = firstSku.b.optString("productId");
                        String skuType = firstSku.getType();
                        // The capability checks run in a fixed order: subscriptions, extra params,
                        // multi-item, product details, alternative billing. When several fail, the
                        // first in that order decides the reported code.
                        if (skuType.equals("subs") && !client.subscriptionsSupported) {
                            BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                            result = BillingResultCode.SUBSCRIPTIONS_NOT_SUPPORTED;
                            break launch;
                        }
                        // With the parameters set above, this reduces to hasSkuPackageName. For
                        // example, an item with a non-empty b() makes it true, and a client
                        // without extraParamsSupported then gets EXTRA_PARAMS_NOT_SUPPORTED.
                        boolean hasExtraParams = params.vrPurchaseFlow || params.accountId != null
                                || params.obfuscatedProfileId != null || params.prorationMode != 0
                                || params.hasSkuPackageName;
                        if (hasExtraParams && !client.extraParamsSupported) {
                            BillingLog.warn("BillingClient",
                                    "Current client doesn't support extra params for buy intent.");
                            result = BillingResultCode.EXTRA_PARAMS_NOT_SUPPORTED;
                            break launch;
                        }
                        if (skus.size() > 1 && !client.multiItemSupported) {
                            BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = BillingResultCode.MULTI_ITEM_NOT_SUPPORTED;
                            break launch;
                        }
                        if (!products.isEmpty() && !client.productDetailsSupported) {
                            BillingLog.warn("BillingClient",
                                    "Current client doesn't support purchases with ProductDetails.");
                            result = BillingResultCode.PRODUCT_DETAILS_NOT_SUPPORTED;
                            break launch;
                        }
                        boolean alternativeBilling = client.alternativeBillingEnabled;
                        if (alternativeBilling && !client.extraParamsSupported) {
                            BillingLog.warn("BillingClient", "Current client doesn't support alternative billing.");
                            result = BillingResultCode.ALTERNATIVE_BILLING_NOT_SUPPORTED;
                            break launch;
                        }
                        Handler handler;
                        Callable task;
                        // Clients with extra-params support get a full request bundle and a
                        // BuyTask. The else branch sends a QueryTask with only sku and type.
                        if (client.extraParamsSupported) {
                            boolean apiV9Supported = client.apiV9Supported;
                            boolean pendingPurchasesEnabled = client.pendingPurchasesEnabled;
                            String libraryVersion = client.libraryVersion;
                            Bundle bundle = new Bundle();
                            // The library version is always written. Every other key below is
                            // added only when its value is set.
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            int prorationMode = params.prorationMode;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(params.accountId)) {
                                bundle.putString("accountId", params.accountId);
                            }
                            if (!TextUtils.isEmpty(params.obfuscatedProfileId)) {
                                bundle.putString("obfuscatedProfileId", params.obfuscatedProfileId);
                            }
                            if (params.vrPurchaseFlow) {
                                bundle.putBoolean("vr", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                List<String> replacedSkus = Arrays.asList(new String[]{null});
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(replacedSkus));
                            }
                            if (!TextUtils.isEmpty(params.oldSkuPurchaseToken)) {
                                bundle.putString("oldSkuPurchaseToken", params.oldSkuPurchaseToken);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // Pending purchases are requested only when both apiV9Supported and
                            // pendingPurchasesEnabled hold.
                            if (apiV9Supported && pendingPurchasesEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            // One entry per item is appended to each parallel list, so index i in
                            // every list refers to skus.get(i).
                            if (!skus.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocids = new ArrayList<>();
                                boolean hasOfferIdTokens = false;
                                boolean hasOfferIds = false;
                                boolean hasOfferTypes = false;
                                boolean hasSerializedDocids = false;
                                for (SkuDetails details : skus) {
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                    }
                                    // If the offerIdToken lookup comes back empty, the
                                    // offer_id_token key is read instead.
                                    String offerIdToken = details.b.optString("offerIdToken");
                                    if (offerIdToken.isEmpty()) {
                                        offerIdToken = details.b.optString("offer_id_token");
                                    }
                                    String offerId = details.b.optString("offer_id");
                                    int offerType = details.b.optInt("offer_type");
                                    String serializedDocid = details.b.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferIds |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferTypes |= offerType != 0;
                                    hasSerializedDocids |= !TextUtils.isEmpty(serializedDocid);
                                    serializedDocids.add(serializedDocid);
                                }
                                // Each list is written only when at least one entry is set, and
                                // then in full so its indices still match skus. For example, a
                                // token on only the second of two items gives a two-entry list
                                // whose first entry is empty.
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (hasOfferIdTokens) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferIds) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferTypes) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocids) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                }
                                // The first item travels as the main sku argument, so only the
                                // rest are listed. With three items, additionalSkus holds the
                                // productIds of the second and third, and additionalSkuTypes holds
                                // their types.
                                if (skus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                    for (int index = 1; index < skus.size(); index++) {
                                        additionalSkus.add(skus.get(index).b.optString("productId"));
                                        additionalSkuTypes.add(skus.get(index).getType());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                ArrayList<String> additionalSkus = new ArrayList<>(products.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(products.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                if (products.size() > 0) {
                                    ProductDetails firstParams = (ProductDetails) products.get(0);
                                    throw null;
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // A bundle that carries offer tokens is refused with
                            // OFFER_TOKEN_NOT_SUPPORTED when the client lacks offerTokenSupported.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokenSupported) {
                                result = BillingResultCode.OFFER_TOKEN_NOT_SUPPORTED;
                                break launch;
                            }
                            boolean hasPackageName;
                            // A non-empty b() is sent as skuPackageName. hasPackageName feeds the
                            // API version choice below.
                            if (!TextUtils.isEmpty(firstSku.b())) {
                                bundle.putString("skuPackageName", firstSku.b());
                                hasPackageName = true;
                            } else {
                                if (firstProduct != null) {
                                    throw null;
                                }
                                hasPackageName = false;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // A null activity intent is only logged, and the flow continues
                            // without proxy details.
                            Intent activityIntent = activity.getIntent();
                            if (activityIntent == null) {
                                BillingLog.warn("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                // The proxy's version name comes from PackageManager. An unknown
                                // package is recorded as the literal text package not found
                                // instead of failing the flow.
                                try {
                                    bundle.putString("proxyPackageVersion",
                                            client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Billing API version requested for the buy intent
                            int apiVersion;
                            // The first matching rung wins. For example, a client with
                            // apiV15Supported and a package name gets 15. One with only
                            // apiV9Supported gets 9, and one with neither gets 6, or 7 when
                            // vrPurchaseFlow is set.
                            if (client.productDetailsSupported && !products.isEmpty()) {
                                apiVersion = 17;
                            } else if (client.apiV15Supported && hasPackageName) {
                                apiVersion = 15;
                            } else if (client.apiV9Supported) {
                                apiVersion = 9;
                            } else {
                                apiVersion = params.vrPurchaseFlow ? 7 : 6;
                            }
                            // The BuyTask receives the chosen version, the first item's productId
                            // and type, the params and the bundle, and is posted with the client's
                            // uiHandler.
                            task = new BuyTask(client, apiVersion, sku, skuType, params, bundle);
                            handler = client.uiHandler;
                        } else {
                            // Without extra-params support no bundle is built, and the task
                            // receives only the productId and type.
                            task = new QueryTask(client, sku, skuType);
                            handler = client.uiHandler;
                        }
                        // The task is submitted with a 5000 ms limit, and get then blocks the
                        // clicking thread for up to 5000 ms waiting for the response bundle.
                        Future future = client.submit(task, 5000L, null, handler);
                        try {
                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = BillingLog.getResponseCode(response, "BillingClient");
                            String debugMessage = BillingLog.getDebugMessage(response, "BillingClient");
                            // A non-zero response code is wrapped with its debug message and
                            // delivered straight to the client. The method then returns, so the
                            // shared delivery after the block is skipped.
                            if (responseCode != 0) {
                                BillingLog.warn("BillingClient",
                                        new StringBuilder(52)
                                                .append("Unable to buy item, Error response code: ")
                                                .append(responseCode).toString());
                                BillingResult error = new BillingResult();
                                error.responseCode = responseCode;
                                error.debugMessage = debugMessage;
                                client.deliverResult(error);
                                return;
                            }
                            // On success the pending intent from BUY_INTENT is handed to
                            // ProxyBillingActivity, and no result is delivered here.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException e) {
                            // A timeout or cancellation maps to SERVICE_TIMEOUT and falls through
                            // to the shared delivery.
                            BillingLog.warnWithError("BillingClient",
                                    "Time out while launching billing flow. Try to reconnect", e);
                            result = BillingResultCode.SERVICE_TIMEOUT;
                            break launch;
                        } catch (Exception e) {
                            // Any other exception maps to SERVICE_DISCONNECTED.
                            BillingLog.warnWithError("BillingClient",
                                    "Exception while launching billing flow. Try to reconnect", e);
                            result = BillingResultCode.SERVICE_DISCONNECTED;
                            break launch;
                        }
                        BillingResult ok = BillingResultCode.OK;
                        return;
                    }
                    // The single delivery point for every result code set inside the block.
                    client.deliverResult(result);
                }
                return;
            }
            default: {
                PrivacyScreen privacyScreen = (PrivacyScreen) this.owner;
                SharedPreferences preferences = (SharedPreferences) this.target;
                // Camera and write-storage permission are requested through the screen's launcher
                // with a null options argument.
                privacyScreen.permissionLauncher.launch(
                        new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, null);
                // The flag is written right after the request is launched, so it is cleared
                // whatever the user answers. apply writes to disk asynchronously.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirstTime", false);
                editor.apply();
                return;
            }
        }
    }
}
