// Stand-in for the Mobile Ads SDK's AdError under another name (see r5.a_2).
package callbacks;

public interface CallbackError {
}
