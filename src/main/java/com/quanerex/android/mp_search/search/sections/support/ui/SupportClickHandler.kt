/*
 * Hands a support item's link and event data, with the held context, to the optional click
 * callback when invoked; a null callback makes the call a no-op.
 */
package com.quanerex.android.mp_search.search.sections.support.ui

import android.content.Context

import com.quanerex.android.mp_search.search.uistorage.support.data.Support

internal class SupportClickHandler(
    private val onClick: ((String, Context, Map<String, Any?>?) -> Unit)?,
    private val supportItem: Support,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(supportItem.link, context, supportItem.eventData)
    }
}
