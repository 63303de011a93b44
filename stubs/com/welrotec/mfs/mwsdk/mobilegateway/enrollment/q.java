// Stand-in for the HCE card SDK's account reference (the vendor SDK is not served by any registry): the
// issuer account an eligibility check is made for.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public final class q {
    private final String accountId;

    public q(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() { return accountId; }
}
