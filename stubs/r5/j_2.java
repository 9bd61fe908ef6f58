// Stand-in for the Mobile Ads SDK's LoadAdError; the app also names it ads.LoadAdError and
// adcore.LoadError.
package r5;

import adcore.LoadError;

import ads.LoadAdError;

public class j_2 implements LoadAdError, LoadError {
}
