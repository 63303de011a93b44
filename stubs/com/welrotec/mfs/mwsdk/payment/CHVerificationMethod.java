// Stand-in for the HCE card SDK's cardholder verification method (the vendor SDK is not served by any
// registry). Only the values the app maps to and from its own VerificationMethod.
package com.welrotec.mfs.mwsdk.payment;

public enum CHVerificationMethod {
    NONE,
    WALLET_PIN,
    DEVICE_KEYGUARD,
    BIOMETRICS
}
