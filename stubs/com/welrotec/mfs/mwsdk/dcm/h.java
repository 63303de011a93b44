// Stand-in for the HCE card SDK's digitized-card state report (the vendor SDK is not served by any registry).
// Only the member the app calls.
package com.welrotec.mfs.mwsdk.dcm;

public class h {
    private final boolean needsReplenishment;

    public h(boolean needsReplenishment) {
        this.needsReplenishment = needsReplenishment;
    }

    /** Whether the card has run short of payment keys. */
    public boolean needsReplenishment() { return needsReplenishment; }
}
