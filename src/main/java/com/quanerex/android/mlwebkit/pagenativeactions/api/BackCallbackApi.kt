/*
 * Registers one back-press handler when the first callback key is added, and removes it once the
 * last key is removed. The handler goes to the navigation component when one is given and the
 * fragment is an AbstractFragment. Otherwise it goes to the activity's OnBackPressedDispatcher
 * under the lifecycle owner.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationComponent

/**
 * Keeps the registered back-press callback keys and, on back press, sends each of them
 * to the [WebKitView] as a "back_pressed" event.
 */
internal class BackCallbackApi(
    lifecycleOwner: LifecycleOwner?,
    webKitView: WebKitView?,
    fragment: Fragment?,
    val navigationComponent: NavigationComponent?,
) {

    private val lifecycleOwner by WeakDelegate(lifecycleOwner)
    private val fragment by WeakDelegate(fragment)
    val webKitView by WeakDelegate(webKitView)
    /**
     * LinkedHashSet drops duplicate keys and keeps insertion order, which runCallback follows.
     */
    val callbackKeys = LinkedHashSet<String>()
    var onBackPressedCallback: BackPressListener? = null

    fun addCallback(callbackKey: String) {
        callbackKeys.add(callbackKey)
        if (onBackPressedCallback == null) {
            val callBack = BackPressListener(this)
            // Here onBackPressedCallback stays null, so each addCallback call sets the navigation
            // handler again.
            if (navigationComponent != null) {
                (this.fragment as? AbstractFragment)?.let {
                    navigationComponent.setOnBackPressedHandler(it, ::runCallback)
                }
                // The navigation component handles back presses; no dispatcher callback is kept
                return
            } else {
                // A null lifecycle owner or activity skips registration, yet the callback is still
                // stored below.
                lifecycleOwner?.let { fragment?.activity?.onBackPressedDispatcher?.addCallback(it, callBack) }
            }
            onBackPressedCallback = callBack
        }
    }

    fun removeCallback(callbackKey: String) {
        callbackKeys.remove(callbackKey)
        // Teardown runs only when the set is empty, including after removing an unknown key.
        if (callbackKeys.isEmpty()) {
            onBackPressedCallback?.remove()
            onBackPressedCallback = null
            // Replaces the handler with a lambda returning false, unlike runCallback's true.
            navigationComponent?.let {
                (this.fragment as? AbstractFragment)?.let { fragment ->
                    navigationComponent.setOnBackPressedHandler(fragment) { false }
                }
            }
        }
    }

    internal fun runCallback(): Boolean {
        callbackKeys.forEach { callbackKey ->
            webKitView?.executeJavascriptMethod(mapOf("callback_key" to callbackKey), "back_pressed")
        }
        return true
    }

    internal companion object
}
