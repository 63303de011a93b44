package com.quanerex.android.andesui.modal.card.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation

/**
 * A card modal with the design system's content: its picture (unless the variation is NONE), a
 * title, a body and the buttons that the button group creator makes.
 */
open class AndesModalCardDefaultFragment : AndesDialogFragment() {

    var content: AndesModalContent = AndesModalContent()
    var contentVariation: AndesModalCardContentVariation = AndesModalCardContentVariation.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        frame(contentView(content, contentVariation != AndesModalCardContentVariation.NONE), rounded = true)

    companion object {
        @JvmStatic
        fun newInstance(content: AndesModalContent): AndesModalCardDefaultFragment =
            AndesModalCardDefaultFragment().apply { this.content = content }
    }
}
