// Stand-in for the HCE card SDK's payment service (the vendor SDK is not served by any registry). The app
// only carries it in its authentication data so far.
package com.welrotec.mfs.mwsdk.payment.engine;

public class h {
}
