/*
 * Wraps a section header button's click as a no-argument callback for the optional click handler.
 */
package com.quanerex.android.mp_search.search.commons.ui

import android.content.Context
import com.quanerex.android.mp_search.search.commons.data.Button

internal class SectionHeaderButtonClick(
    private val onButtonClick: ((String, Context, Map<String, Any>?) -> Unit)?,
    private val button: Button,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        // Does nothing when there is no handler; a null eventData is passed on as null instead of
        // being mapped.
        onButtonClick?.invoke(button.link, context, button.eventData?.let { it.toMap() })
    }
}
