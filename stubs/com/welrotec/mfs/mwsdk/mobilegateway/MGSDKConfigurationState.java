// Stand-in for the HCE card SDK's mobile-gateway configuration state (the vendor SDK is not served by any
// registry). The constants the app and the SDK's own code in the tree name.
package com.welrotec.mfs.mwsdk.mobilegateway;

public enum MGSDKConfigurationState {
    NOT_CONFIGURED, CONFIGURED, MG_CARD_DIGITIZATION_CONFIGURED, MG_TRANSACTION_HISTORY_CONFIGURED
}
