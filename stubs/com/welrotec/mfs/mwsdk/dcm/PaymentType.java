// Stand-in for the HCE card SDK's payment channel (the vendor SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

public enum PaymentType {
    CONTACTLESS, DSRP, QR
}
