package com.quanerex.android.nfcpayments.core.authentication.view

import android.os.Bundle
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMKeyguardActivity

class DeviceKeyguardActivity : DeviceCVMKeyguardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Caller gets RESULT_OK unless a later setResult call replaces it.
        setResult(RESULT_OK)
    }
}
