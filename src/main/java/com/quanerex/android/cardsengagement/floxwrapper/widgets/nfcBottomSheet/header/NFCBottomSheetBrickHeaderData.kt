/*
 * Holds the settings for an NFC bottom sheet header as mutable, nullable fields that all start at
 * null, and merges partial changes into them. The update method overwrites only the fields that
 * the incoming object sets, so a series of update calls can build up the full header.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.header

import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * As a data class, equality and copy cover all fourteen properties, and Serializable lets Java
 * serialization write instances.
 */
data class NFCBottomSheetBrickHeaderData(
	var align: String? = null,
	var backButtonColor: String? = null,
	var backButtonIsVisible: Boolean? = null,
	var closeButtonColor: Int? = null,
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
) : Serializable, Updatable<NFCBottomSheetBrickHeaderData> {

	// Copies every non-null value of the given data onto this instance.
	override fun update(paginatedMultiOptionSelectorData: NFCBottomSheetBrickHeaderData?) {
		// A null argument leaves this instance unchanged.
		if (paginatedMultiOptionSelectorData != null) {
			// Null means "not given", so update can never clear a field back to null; an incoming
			// null align keeps the current one.
			paginatedMultiOptionSelectorData.align?.let { this.align = it }
			paginatedMultiOptionSelectorData.backButtonColor?.let { this.backButtonColor = it }
			paginatedMultiOptionSelectorData.backButtonIsVisible?.let { this.backButtonIsVisible = it }
			paginatedMultiOptionSelectorData.closeButtonColor?.let { this.closeButtonColor = it }
			paginatedMultiOptionSelectorData.closeButtonIsVisible?.let { this.closeButtonIsVisible = it }
			paginatedMultiOptionSelectorData.closeButtonOutsideIsVisible?.let { this.closeButtonOutsideIsVisible = it }
			paginatedMultiOptionSelectorData.dragIndicatorColor?.let { this.dragIndicatorColor = it }
			paginatedMultiOptionSelectorData.dragIndicatorIsVisible?.let { this.dragIndicatorIsVisible = it }
			// Only null is skipped, so an incoming false replaces a stored true.
			paginatedMultiOptionSelectorData.ellipsis?.let { this.ellipsis = it }
			paginatedMultiOptionSelectorData.headerBackgroundColor?.let { this.headerBackgroundColor = it }
			// Zero padding is a real value here and overwrites any stored padding.
			paginatedMultiOptionSelectorData.paddingEnd?.let { this.paddingEnd = it }
			paginatedMultiOptionSelectorData.paddingStart?.let { this.paddingStart = it }
			paginatedMultiOptionSelectorData.text?.let { this.text = it }
			paginatedMultiOptionSelectorData.textColor?.let { this.textColor = it }
		}
	}
}
