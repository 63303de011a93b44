/*
 * Relaxes the calling thread's StrictMode policy to allow disk reads while the owner is resumed,
 * saving the prior policy in onResume and restoring it in onPause.
 */
package com.quanerex.android.cart.scp.cartrouter

import android.os.StrictMode
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class StrictModeDiskReadsRelaxer : DefaultLifecycleObserver {

    @JvmField
    var savedThreadPolicy: StrictMode.ThreadPolicy? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The null check stops a repeated onResume from overwriting the saved policy with the
        // already relaxed one.
        if (savedThreadPolicy == null) {
            savedThreadPolicy = StrictMode.allowThreadDiskReads()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        savedThreadPolicy?.let {
            StrictMode.setThreadPolicy(it)
        }
        // Clearing the field after the restore lets the next onResume save a fresh policy.
        savedThreadPolicy = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
