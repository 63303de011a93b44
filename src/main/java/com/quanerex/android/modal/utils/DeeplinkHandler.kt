/*
 * Deep-link listener for modal buttons: hands each link and eventData to
 * FadeInUpdateListener.openDeeplink, passing null when the context isn't a FragmentActivity.
 */
package com.quanerex.android.modal.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity

class DeeplinkHandler(private val context: Context, private val eventData: Map<String, Any>) : (String) -> Unit {
    override fun invoke(deeplink: String): Unit = run {
        FadeInUpdateListener.openDeeplink(context as? FragmentActivity, deeplink, eventData)
    }
}
