// Stand-in for the HCE card SDK's card life-cycle manager (the vendor SDK is not served by any registry).
// Only the call the app makes.
package com.welrotec.mfs.mwsdk.mobilegateway;

public interface b {
    /** Deletes the digitized card from the wallet; the listener hears the outcome. */
    void c(String digitalCardId, com.welrotec.mfs.mwsdk.mobilegateway.listener.b listener);
}
