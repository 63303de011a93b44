/*
 * Holds the header settings of an Andes bottom sheet brick as nullable, serializable fields, and
 * merges later data into the same instance through update. Each field of the incoming object is
 * copied only when it is non-null, so a partial payload changes just the fields it carries.
 */
package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

data class AndesBottomSheetBrickHeaderData(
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
) : Serializable, Updatable<AndesBottomSheetBrickHeaderData> {
    //region Updatable
    override fun update(newData: AndesBottomSheetBrickHeaderData?) {
        // A null newData leaves this instance untouched. Inside run, the bare property names refer
        // to newData, so the labelled this is what writes into the current object; dropping the
        // label would assign newData's values back to newData.
        newData?.run {
            headerBackgroundColor?.let { this@AndesBottomSheetBrickHeaderData.headerBackgroundColor = it }
            // For example, if text is "Title" and newData.text is null, text stays "Title". Update
            // can set a field but never clear it back to null.
            text?.let { this@AndesBottomSheetBrickHeaderData.text = it }
            textColor?.let { this@AndesBottomSheetBrickHeaderData.textColor = it }
            align?.let { this@AndesBottomSheetBrickHeaderData.align = it }
            paddingStart?.let { this@AndesBottomSheetBrickHeaderData.paddingStart = it }
            paddingEnd?.let { this@AndesBottomSheetBrickHeaderData.paddingEnd = it }
            backButtonIsVisible?.let { this@AndesBottomSheetBrickHeaderData.backButtonIsVisible = it }
            backButtonColor?.let { this@AndesBottomSheetBrickHeaderData.backButtonColor = it }
            closeButtonIsVisible?.let { this@AndesBottomSheetBrickHeaderData.closeButtonIsVisible = it }
            closeButtonColor?.let { this@AndesBottomSheetBrickHeaderData.closeButtonColor = it }
            closeButtonOutsideIsVisible?.let { this@AndesBottomSheetBrickHeaderData.closeButtonOutsideIsVisible = it }
            ellipsis?.let { this@AndesBottomSheetBrickHeaderData.ellipsis = it }
            dragIndicatorIsVisible?.let { this@AndesBottomSheetBrickHeaderData.dragIndicatorIsVisible = it }
            dragIndicatorColor?.let { this@AndesBottomSheetBrickHeaderData.dragIndicatorColor = it }
        }
    }
    //endregion
}
