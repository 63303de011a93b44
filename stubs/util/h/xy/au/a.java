// Stand-in for the HCE card SDK's card-eligibility service (the vendor SDK is not served by any registry),
// which the card-enrollment service implements: d() checks whether the card in cardData may be digitized
// for the account and answers through the listener.
package util.h.xy.au;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.q;

public interface a {
    void d(byte[] cardData, InputMethod inputMethod, q account,
           com.welrotec.mfs.mwsdk.mobilegateway.listener.a listener, String correlationId);
}
