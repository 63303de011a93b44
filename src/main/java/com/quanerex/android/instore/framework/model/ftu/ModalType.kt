/*
 * Closed set of modal kinds, each carrying its string value.
 */
package com.quanerex.android.instore.framework.model.ftu

import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed class ModalType (val value: String) {
    data object FullScreen: ModalType(FULL_SCREEN_VALUE)
    data object Modal: ModalType(MODAL_VALUE)
    /**
     * The constants are private, so callers reach the strings only through value.
     */
    companion object {
        private const val FULL_SCREEN_VALUE = "full_screen"
        private const val MODAL_VALUE = "modal"
    }
}
