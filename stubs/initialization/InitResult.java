// Stand-in for the Mobile Ads SDK's InitializationStatus: the stand-in has no mediation adapters,
// so there is nothing to report.
package initialization;

public final class InitResult {
}
