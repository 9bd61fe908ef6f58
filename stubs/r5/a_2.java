// Stand-in for the Mobile Ads SDK's AdError; the app also names it AdShowError, AdFailure and
// CallbackError.
package r5;

import adevents.AdFailure;

import ads.AdShowError;

import callbacks.CallbackError;

public class a_2 implements AdShowError, AdFailure, CallbackError {
}
