/*
 * Stand-in for the wallet card SDK's provisioning listener (a renamed vendor SDK, not served by
 * any registry): the outcomes of a provisioning request such as a push token update.
 */
package com.welrotec.mfs.mwsdk.provisioning.listener;

import android.os.Bundle;

import com.welrotec.mfs.mwsdk.provisioning.model.a;
import com.welrotec.mfs.mwsdk.provisioning.model.b;

public interface e {
    /** The request completed. */
    void onComplete();

    /** The server sent a message (id, message) while handling the request. */
    void b(String s, b message);

    /** A push message whose content the SDK does not support. */
    void c(Bundle bundle);

    /** The request failed. */
    void d(a error);
}
