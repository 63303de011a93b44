/*
 * Adapts a ComposeView to the ViewBinding interface by returning it as the root view, and its
 * constructor is private.
 */
package com.quanerex.android.one_experience.commons.ui

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

class ComposeViewBinding private constructor(
    private val composeView: ComposeView
) : ViewBinding {
    override fun getRoot(): View = composeView

    companion object
}
