// Stand-in for the HCE card SDK's card-eligibility receipt (the vendor SDK is not served by any registry):
// the terms and conditions the mobile gateway answers a successful eligibility check with. The app only
// keeps it (TermsAndConditions2.terms); no gateway is reached on this machine, so none is ever made.
package util.appswitch;

public class v {
}
