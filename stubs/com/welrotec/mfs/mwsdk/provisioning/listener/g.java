/*
 * Stand-in for the wallet card SDK's wallet-secure-enrollment listener (a renamed vendor SDK, not served
 * by any registry): a() receives the enrollment's new state.
 */
package com.welrotec.mfs.mwsdk.provisioning.listener;

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;

public interface g {
    void a(WalletSecureEnrollmentState state);
}
