/*
 * Shows a modal that fills the screen. onCreate drops the dialog title, onStart stretches the
 * window to the screen, and onCreateView picks customView or the content's picture, title and
 * body, then frames it with square corners under the base class's close button, with the buttons
 * at the bottom.
 */
package com.quanerex.android.andesui.modal.full.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation

/**
 * A full-screen modal: the picture (unless the variation is NONE), title and body of its content,
 * or the caller's [customView], with the buttons at the bottom.
 */
open class AndesModalBaseFragment : AndesDialogFragment() {

    var content: AndesModalContent = AndesModalContent()
    var contentVariation: AndesModalFullContentVariation = AndesModalFullContentVariation.NONE
    var customView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is created. Theme 0
        // keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started. Match-parent in both directions makes
        // it cover the screen, and this is applied again on every start.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A custom view takes precedence over the content. It is detached first so that it can be
        // added again when the view is recreated.
        val body = customView?.also { (it.parent as? ViewGroup)?.removeView(it) }
            ?: contentView(content, contentVariation != AndesModalFullContentVariation.NONE)
        // False keeps the background corners square to suit a full-screen window.
        return frame(body, rounded = false)
    }
}
