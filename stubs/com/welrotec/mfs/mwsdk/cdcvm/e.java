// Stand-in for the HCE card SDK's device cardholder-verification (CDCVM) verifier input (the vendor SDK is
// not served by any registry). The app only holds it in a wrapper so far.
package com.welrotec.mfs.mwsdk.cdcvm;

public class e {
}
