/*
 * Drives a SearchView for the portal. Each keystroke publishes "native_search_change" and toggles
 * a clear button between an enabled black close icon and a disabled blank state. Submitting passes
 * the query to the portal controller.
 */
package com.quanerex.android.cx.support.yoshi.portal

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.cx.support.yoshi.YoshiDrawables
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import kotlin.jvm.internal.Ref

/**
 * wasEmpty is a mutable reference that the creator may also read or reset. It records whether the
 * last text was empty.
 */
internal class SearchQueryListener(
    private val activity: CxPortalActWK2,
    private val searchApi: WebKitPageNativeActionApi,
    private val wasEmpty: Ref.BooleanRef,
    private val clearButton: AppCompatImageView,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        val eventDataSearch = hashMapOf<String, String>()
        // A null text is sent as the literal string "null", so the map holds only non-null
        // strings.
        eventDataSearch["newText"] = newText ?: "null"
        // The !! throws NullPointerException if the API has no event bus, before the clear button
        // is updated.
        searchApi.eventBus!!.let {
            WebKitEventBus.publish("native_search_change", eventDataSearch)
        }

        // A null newText also passes this check, so null is treated as non-empty text.
        if (newText != "") {
            // The icon is swapped only on the empty-to-non-empty change, so later keystrokes skip
            // reloading the drawable.
            if (wasEmpty.element) {
                wasEmpty.element = false
                clearButton.isEnabled = true
                clearButton.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        activity.resources,
                        YoshiDrawables.cx_support_yoshi_close_icon,
                        null
                    )
                )
                clearButton.setColorFilter(Color.BLACK)
            }
        }
        if (newText == "") {
            wasEmpty.element = true
            clearButton.isEnabled = false
            clearButton.setImageDrawable(null)
        }
        // Returning true marks the change as handled by this listener.
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        activity.portalController?.search(query)
        // Returning false lets SearchView also run its default submit handling.
        return false
    }
}
