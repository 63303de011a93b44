// Stand-in for the HCE card SDK's cardholder-verification listener (the vendor SDK is not served by any
// registry). The app's listener interface extends it; no member of it is called yet.
package com.welrotec.mfs.mwsdk.cdcvm;

public interface f {
}
