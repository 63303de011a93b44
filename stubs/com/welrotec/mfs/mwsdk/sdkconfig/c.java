// Stand-in for the HCE card SDK's initialization listener (the vendor SDK is not served by any registry).
// The callbacks the app implements: setup progress, setup error and setup completed.
package com.welrotec.mfs.mwsdk.sdkconfig;

public interface c {
    /** The setup moved to the given step. */
    void b(SDKSetupProgressState state, String status);

    /** The setup failed; the model carries the SDK's error code. */
    void c(d sdkSetupErrorModel);

    /** The setup completed. */
    void d();
}
