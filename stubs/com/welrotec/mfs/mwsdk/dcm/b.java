// Stand-in for the HCE card SDK's application id (AID) entry of a digitized card (the vendor SDK is not
// served by any registry). Only the members the app calls.
package com.welrotec.mfs.mwsdk.dcm;

public class b {
    private final String aid;
    private Aid$LockStatus lockStatus;

    public b(String aid, Aid$LockStatus lockStatus) {
        this.aid = aid;
        this.lockStatus = lockStatus;
    }

    public String getAid() { return aid; }
    public Aid$LockStatus getLockStatus() { return lockStatus; }
    public void setLockStatus(Aid$LockStatus lockStatus) { this.lockStatus = lockStatus; }
}
