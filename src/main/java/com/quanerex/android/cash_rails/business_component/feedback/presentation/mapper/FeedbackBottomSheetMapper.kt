/*
 * Wraps a single private ItemCrossSellMapper dependency and defines no methods.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

class FeedbackBottomSheetMapper(
    private val itemCrossSellMapper: ItemCrossSellMapper,
)
