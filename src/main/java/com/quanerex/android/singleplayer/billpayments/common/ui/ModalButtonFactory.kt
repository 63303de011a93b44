/*
 * Builds modal buttons. createButton turns an optional Button into an AndesButton with its label
 * and style, or returns null when the Button is null. The detailModal property is read by
 * ModalButtonGroupCreator; createButton does not use it.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal

internal class ModalButtonFactory(val detailModal: DetailModal) {

    companion object {
        fun createButton(
            context: Context,
            button: Button?,
            primaryAction: () -> Unit,
            modalClickListener: () -> Unit
        ): AndesButton? {
            return button?.let {
                AndesButton(
                    context = context,
                    text = it.label,
                    hierarchy = it.andesStyle
                ).apply {
                    // On each click, primaryAction runs before modalClickListener.
                    setOnClickListener {
                        primaryAction()
                        modalClickListener()
                    }
                }
            }
        }
    }
}
