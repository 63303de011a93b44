// Stand-in for the HCE card SDK's payment authentication listener (the vendor SDK is not served by any
// registry). The app implements it; no member of it is called yet.
package com.welrotec.mfs.mwsdk.payment;

public interface b {
}
