/*
 * Stand-in for the wallet card SDK's authentication-state listener (a renamed vendor SDK, not served
 * by any registry): receives whether a replenishment needs the cardholder to authenticate.
 */
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.AuthenticationState;

public interface b {
    void a(AuthenticationState authenticationState);
}
