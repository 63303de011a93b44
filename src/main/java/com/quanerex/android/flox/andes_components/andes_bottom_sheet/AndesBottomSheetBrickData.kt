/*
 * Serializable model for a bottom sheet brick, registered under the TYPE string. Its update merges
 * a newer partial payload into this one: each nullable property is copied only when the incoming
 * value is non-null, so fields missing from an update keep their old values. A null newData
 * changes nothing.
 */
package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBottomSheetBrickData(
    var hideDimmer: Boolean? = null,
    var peekHeight: Int? = null,
    var header: AndesBottomSheetBrickHeaderData? = null,
    var onOpen: FloxEvent<*>? = null,
    var onClose: FloxEvent<*>? = null,
    var state: String? = null,
    var contentMargin: String? = null,
    var isDismissible: Boolean = true
) : Serializable, Updatable<AndesBottomSheetBrickData> {
    companion object {
        const val TYPE = "flox:andes_bottom_sheet"
    }

    override fun update(newData: AndesBottomSheetBrickData?) {
        newData?.apply {
            hideDimmer?.let { this@AndesBottomSheetBrickData.hideDimmer = it }
            peekHeight?.let { this@AndesBottomSheetBrickData.peekHeight = it as Int }
            header?.let { this@AndesBottomSheetBrickData.header = it }
            onOpen?.let { this@AndesBottomSheetBrickData.onOpen = it }
            onClose?.let { this@AndesBottomSheetBrickData.onClose = it }
            state?.let { this@AndesBottomSheetBrickData.state = it }
            contentMargin?.let { this@AndesBottomSheetBrickData.contentMargin = it }
            // isDismissible is non-nullable with a default of true, so it is always copied, and an
            // update built without it overwrites the current value with true.
            this@AndesBottomSheetBrickData.isDismissible = isDismissible
        }
    }
}
