// Stand-in for the HCE card SDK's card life-cycle listener (the vendor SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.i;

public interface b {
    void onSuccess(String digitalCardId);

    void a(String digitalCardId, i error);
}
