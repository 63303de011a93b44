/*
 * Builds an AndesButton from the given text and hierarchy, optionally tagged. Its clicks are
 * routed through LoadingClickListener, which gets the button, the showLoading flag and the onClick
 * callback, which may be null.
 */
package com.quanerex.android.mobile_permissions.permissions.helpers

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.errorhandler.v2.utils.LoadingClickListener

internal object ButtonFactory {

    fun createButton(
        context: Context,
        buttonText: String,
        buttonHierarchy: AndesButtonHierarchy,
        tag: String?,
        showLoading: Boolean,
        onClick: (() -> Unit)?
    ): AndesButton {
        return AndesButton(
            context = context,
            hierarchy = buttonHierarchy,
            text = buttonText
        ).apply {
            // A null tag leaves the button's existing tag unchanged rather than clearing it.
            tag?.let { this.tag = it }
            setOnClickListener(
                LoadingClickListener(
                    this,
                    showLoading,
                    onClick
                )
            )
        }
    }
}
