/*
 * Stand-in for the wallet card SDK's wallet-secure-enrollment state (a renamed vendor SDK, not served by
 * any registry). The tree holds the SDK's own copy (src/main/java, same name), which reads its labels from
 * the SDK's encoded string table and stays out of the build; this one has only the states.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum WalletSecureEnrollmentState {
    WSE_COMPLETED,
    WSE_NOT_REQUIRED,
    WSE_REQUIRED,
    WSE_STARTED
}
