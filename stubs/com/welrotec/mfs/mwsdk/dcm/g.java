// Stand-in for the HCE card SDK's digitized-card manager (the vendor SDK is not served by any registry).
// Only the lookups the app calls. On this machine there is no secure element or provisioned token: every
// lookup answers "no such card".
package com.welrotec.mfs.mwsdk.dcm;

public final class g {
    private g() {
    }

    /** Digital card id of a token id, or null. */
    public static String a(String tokenId) { return null; }

    /** Digitized card of a token id, or null. */
    public static d b(String tokenId) { return null; }

    /** Token id of a digital card id, or null. */
    public static String c(String digitalCardId) { return null; }
}
