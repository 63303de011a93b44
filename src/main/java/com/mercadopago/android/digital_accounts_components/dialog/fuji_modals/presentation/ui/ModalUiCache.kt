/*
 * Turns modal settings into values for the UI library's modal, and builds a button from a button
 * model. The type and alignment lookups are stored in maps held by a singleton object, so each
 * distinct key builds its value once and later calls return that same instance.
 */
package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.ui

import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalHorizontalAlignment
import com.quanerex.android.mp3.components.modal.FujiModalType
import com.mercadopago.android.digital_accounts_components.dialog.ModalType
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

internal object ModalUiCache {
    private val typeCache = mutableMapOf<ModalType, FujiModalType>()
    /**
     * A null alignment is a valid key here and, like any value other than START, maps to CENTER.
     */
    private val alignmentCache = mutableMapOf<ModalConfiguration.Config.Alignment?, FujiModalHorizontalAlignment>()

    fun getOrCreateType(modalType: ModalType): FujiModalType {
        return typeCache.getOrPut(modalType) {
            when (modalType) {
                // Only CARD gets the compact modal; every other type gets the full one.
                ModalType.CARD -> FujiModalType.Compact()
                else -> FujiModalType.Full()
            }
        }
    }

    fun getOrCreateAlignment(alignment: ModalConfiguration.Config.Alignment?): FujiModalHorizontalAlignment {
        return alignmentCache.getOrPut(alignment) {
            if (alignment == ModalConfiguration.Config.Alignment.START) {
                FujiModalHorizontalAlignment.LEFT
            } else {
                FujiModalHorizontalAlignment.CENTER
            }
        }
    }

    fun createButton(button: ModalConfiguration.Button, onClick: (ModalCallback) -> Unit): FujiModalButton {
        // A null text becomes an empty string, and a click passes the button's own callback to
        // onClick.
        return FujiModalButton(
            text = button.text.orEmpty(),
            onClick = {
                onClick(button.callback)
            }
        )
    }
}
