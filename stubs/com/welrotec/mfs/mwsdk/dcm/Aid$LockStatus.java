// Stand-in for the HCE card SDK's AID lock state (the vendor SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

public enum Aid$LockStatus {
    LOCKED, UNLOCKED
}
