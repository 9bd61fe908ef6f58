// Stand-in for the Mobile Ads SDK's mediation adapter creator; the stand-in mediates nothing.
package z6;

public final class nz {
}
