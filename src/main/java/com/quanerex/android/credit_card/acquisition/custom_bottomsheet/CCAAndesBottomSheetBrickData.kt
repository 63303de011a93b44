package com.quanerex.android.credit_card.acquisition.custom_bottomsheet

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Data for the CCAAndesBottomSheetBrick.
 *
 * @param [hideDimmer] Whether the dimmer is hidden.
 * @param [peekHeight] Peek height of the view.
 * @param [header] Data for the bottomsheet header.
 * @param [onOpen] FloxEvent for when the view is opened.
 * @param [onClose] FloxEvent for when the view is closed.
 * @param [state] State of the view.
 * @param [contentMargin] Margin for the content of the view.
 * @param [isDismissible] Whether the view can be dismissed.
 * @param [contentBackgroundColor] Background color of the content of the view.
 */
@Model
data class CCAAndesBottomSheetBrickData(
    var hideDimmer: Boolean? = null,
    var peekHeight: Int? = null,
    var header: CCAAndesBottomSheetBrickHeaderData? = null,
    var onOpen: FloxEvent<*>? = null,
    var onClose: FloxEvent<*>? = null,
    var state: String? = null,
    var contentMargin: String? = null,
    var isDismissible : Boolean = true,
    var contentBackgroundColor: String? = null
) : Serializable, Updatable<CCAAndesBottomSheetBrickData> {

    /**
     * Merges only the non-null fields of newData, so a field can never be cleared back to null
     * through an update. A null newData leaves everything unchanged.
     */
    override fun update(newData: CCAAndesBottomSheetBrickData?) {
        if (newData != null) {
            newData.hideDimmer?.let { hideDimmer = it }
            newData.peekHeight?.let { peekHeight = it }
            newData.header?.let { header = it }
            newData.onOpen?.let { onOpen = it }
            newData.onClose?.let { onClose = it }
            newData.state?.let { state = it }
            newData.contentMargin?.let { contentMargin = it }
            // Unlike the nullable fields, this one is always copied, so a newData that leaves it
            // at its default true re-enables dismissal even if the current value is false.
            isDismissible = newData.isDismissible
            newData.contentBackgroundColor?.let { contentBackgroundColor = it }
        }
    }

    @Suppress("UTILITY_CLASS")
    companion object {
        const val TYPE = "cca_andes_bottom_sheet"
    }
}
