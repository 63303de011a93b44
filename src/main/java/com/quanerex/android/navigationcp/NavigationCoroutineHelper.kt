/*
 * Runs the bar's background work on a scope owned by the caller, which can stop all pending
 * updates by cancelling it. showText and updateAddress launch the same showTextAsync path: the
 * label text is resolved on the IO dispatcher, then written to the bar's text view on the main
 * thread. Cancel callbacks are posted to the main thread.
 */
package com.quanerex.android.navigationcp

import android.view.View
import android.widget.TextView
import com.quanerex.android.shippingaddress.ShippingAddressStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper object to encapsulate suspend functions that use coroutines.
 */
object NavigationCoroutineHelper {

    /**
     * Returns right after launching; the store may be null here, whereas updateAddress requires
     * one.
     */
    fun showText(
        scope: CoroutineScope,
        fixedText: String?,
        defaultText: String,
        shippingAddressHelper: ShippingAddressStore?,
        navigationContainer: View?,
    ) {
        scope.launch {
            showTextAsync(fixedText, defaultText, shippingAddressHelper, navigationContainer)
        }
    }

    /**
     * Runs the same steps as showText and differs only in parameter order and in requiring a
     * store.
     */
    fun updateAddress(
        scope: CoroutineScope,
        shippingAddressHelper: ShippingAddressStore,
        navigationContainer: View?,
        fixedText: String?,
        defaultText: String,
    ) {
        scope.launch {
            showTextAsync(fixedText, defaultText, shippingAddressHelper, navigationContainer)
        }
    }

    /**
     * Switches to the main thread so the observer can touch views; a null observer makes the job
     * do nothing.
     */
    fun notifyCancel(scope: CoroutineScope, cancelCallback: NavigationObserver?) {
        scope.launch {
            withContext(Dispatchers.Main) {
                cancelCallback?.onCancel()
            }
        }
    }

    private suspend fun showTextAsync(
        fixedText: String?,
        defaultText: String,
        shippingAddressHelper: ShippingAddressStore?,
        navigationContainer: View?,
    ) {
        // Resolving and writing run in sequence in one coroutine, so the text view is updated only
        // after the lookup finishes.
        val description = getLocationDescriptionAsync(
            fixedText = fixedText,
            shippingAddressHelper = shippingAddressHelper,
            defaultText = defaultText,
        )
        setLocationDescription(navigationContainer = navigationContainer, locationDescription = description)
    }

    // Resolves the text to show, off the main thread
    private suspend fun getLocationDescriptionAsync(
        fixedText: String?,
        shippingAddressHelper: ShippingAddressStore?,
        defaultText: String,
    ): String = withContext(Dispatchers.IO) {
        // Any non-null fixed text wins, even an empty one; next comes the store's description, and
        // defaultText only when both are null.
        fixedText ?: shippingAddressHelper?.getAddressDescription() ?: defaultText
    }

    private suspend fun setLocationDescription(navigationContainer: View?, locationDescription: String) {
        withContext(Dispatchers.Main) {
            // The ?. chain makes a missing container or text view a silent no-op, with no
            // exception.
            navigationContainer?.findViewById<TextView>(NavigationIds.navigationcp_bar_text)?.text =
                locationDescription
        }
    }
}
