/*
 * Holds optional header settings for a bottom sheet and merges partial updates into this same
 * mutable instance. Every field defaults to null. The update method copies only the fields that
 * the incoming object sets, so one call can change a single property and keep the rest.
 */
package com.quanerex.android.credit_card.acquisition.custom_bottomsheet

import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Data for the AndesBottomSheet header.
 * */
data class CCAAndesBottomSheetBrickHeaderData(
    var align: String? = null,
    var backButtonColor: String? = null,
    var backButtonIsVisible: Boolean? = null,
    var closeButtonColor: String? = null,
    var closeButtonIsVisible: Boolean? = null,
    var closeButtonOutsideIsVisible: Boolean? = null,
    var dragIndicatorColor: String? = null,
    var dragIndicatorIsVisible: Boolean? = null,
    var ellipsis: Boolean? = null,
    var headerBackgroundColor: String? = null,
    var paddingEnd: Int? = null,
    var paddingStart: Int? = null,
    var text: String? = null,
    var textColor: String? = null
) : Serializable, Updatable<CCAAndesBottomSheetBrickHeaderData> {

    /**
     * Update data
     * @param newData values to copy; null values are ignored
     * */
    override fun update(newData: CCAAndesBottomSheetBrickHeaderData?) {
        // When newData itself is null, the whole merge is skipped and every field keeps its
        // current value.
        newData?.let {
            val dataToUpdate = it

            // Inside apply, this is the incoming non-null value, while the bare property name
            // resolves to this instance, so the write lands on the receiver and not on newData.
            dataToUpdate.align?.apply {
                align = this
            }

            dataToUpdate.backButtonColor?.apply {
                backButtonColor = this
            }

            // A false value is non-null, so it is copied and can hide the button; a field can
            // never be reset to null through update.
            dataToUpdate.backButtonIsVisible?.apply {
                backButtonIsVisible = this
            }

            dataToUpdate.closeButtonColor?.apply {
                closeButtonColor = this
            }

            dataToUpdate.closeButtonIsVisible?.apply {
                closeButtonIsVisible = this
            }

            dataToUpdate.closeButtonOutsideIsVisible?.apply {
                closeButtonOutsideIsVisible = this
            }

            dataToUpdate.dragIndicatorColor?.apply {
                dragIndicatorColor = this
            }

            dataToUpdate.dragIndicatorIsVisible?.apply {
                dragIndicatorIsVisible = this
            }

            dataToUpdate.ellipsis?.apply {
                ellipsis = this
            }

            dataToUpdate.headerBackgroundColor?.apply {
                headerBackgroundColor = this
            }

            // Zero is copied too: paddingEnd 0 in newData replaces a current 16.
            dataToUpdate.paddingEnd?.apply {
                paddingEnd = this
            }

            dataToUpdate.paddingStart?.apply {
                paddingStart = this
            }

            dataToUpdate.text?.apply {
                text = this
            }

            // Each field is copied on its own, so the order of these blocks does not change the
            // result.
            dataToUpdate.textColor?.apply {
                textColor = this
            }
        }
    }
}
