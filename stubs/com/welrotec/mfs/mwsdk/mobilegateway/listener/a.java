// Stand-in for the HCE card SDK's card-eligibility listener (the vendor SDK is not served by any registry).
// Only the member the app implements: the mobile gateway's error callback.
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.i;

public interface a {
    void b(i mobileGatewayError);
}
