/*
 * On the owner's destroy, posts DispatchRunnable(delegate, 4) to the main looper, so it runs after
 * the current onDestroy callback returns rather than inside it.
 */
package com.quanerex.android.ccapcommons.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.cardshome.DispatchRunnable

internal class FragmentViewLiveDataObserver(
    private val delegate: FragmentViewBindingPropertyDelegate<*>,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        Handler(Looper.getMainLooper()).post(
            DispatchRunnable(delegate, 4),
        )
    }
}
