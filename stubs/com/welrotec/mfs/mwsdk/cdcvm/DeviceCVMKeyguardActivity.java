// Stand-in for the HCE card SDK's device-keyguard confirmation screen (the vendor SDK is not served by any
// registry): a plain Activity the app subclasses.
package com.welrotec.mfs.mwsdk.cdcvm;

import android.app.Activity;

public class DeviceCVMKeyguardActivity extends Activity {
}
