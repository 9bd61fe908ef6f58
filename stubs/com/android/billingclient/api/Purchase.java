package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Play Billing's Purchase: a purchase as the billing service reports it (JSON).
 */
public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
