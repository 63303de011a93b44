package com.quanerex.android.ccapcommons.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class FragmentViewLiveDataObserver(
    private val delegate: FragmentViewBindingPropertyDelegate<*>,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Posting to the main looper defers the work until after onDestroy has returned.
        // The view is gone, so the cached binding is dropped and the next read binds again.
        Handler(Looper.getMainLooper()).post {
            delegate.binding = null
        }
    }
}
