// Stand-in for the HCE card SDK's digitized-card state report (the vendor SDK is not served by any registry).
// Only the members the app calls: the card's state, its payment keys left, the token's expiry and whether
// the keys need replenishing.
package com.welrotec.mfs.mwsdk.dcm;

public class h {
    private final DigitalizedCardState state;
    private final int numberOfPaymentsLeft;
    private final String expiryDate;
    private final boolean needsReplenishment;

    public h(boolean needsReplenishment) {
        this(DigitalizedCardState.UNKNOWN, 0, null, needsReplenishment);
    }

    public h(DigitalizedCardState state, int numberOfPaymentsLeft, String expiryDate, boolean needsReplenishment) {
        this.state = state;
        this.numberOfPaymentsLeft = numberOfPaymentsLeft;
        this.expiryDate = expiryDate;
        this.needsReplenishment = needsReplenishment;
    }

    public DigitalizedCardState getState() { return state; }

    public int getNumberOfPaymentsLeft() { return numberOfPaymentsLeft; }

    /** Token expiry as yyyy-MM-dd, or null. */
    public String getExpiryDate() { return expiryDate; }

    /** Whether the card has run short of payment keys. */
    public boolean needsReplenishment() { return needsReplenishment; }
}
