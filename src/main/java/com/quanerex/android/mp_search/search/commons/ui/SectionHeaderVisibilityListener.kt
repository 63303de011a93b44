/*
 * Forwards a header button's visibility changes, with its id and event data, to an optional
 * listener.
 */
package com.quanerex.android.mp_search.search.commons.ui

import com.quanerex.android.mp_search.search.commons.data.Button

internal class SectionHeaderVisibilityListener(
    private val onButtonVisibility: ((Boolean, String, Map<String, Any>?) -> Unit)?,
    private val button: Button,
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        // No-op without a listener; eventData goes through as is, with no toMap call as on the
        // click path.
        onButtonVisibility?.invoke(visible, button.id, button.eventData)
    }
}
