// Stand-in for the HCE card SDK's token synchronisation outcome (the vendor SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

public enum TokenSyncStatus {
    TOKEN_SYNC_STATUS_SUCCESS, TOKEN_SYNC_STATUS_FAIL
}
