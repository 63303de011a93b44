// Stand-in for the HCE card SDK's card input method (the vendor SDK is not served by any registry): how the
// card data given to an eligibility check was entered. Only the value the app passes.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public enum InputMethod {
    BANK_APP
}
