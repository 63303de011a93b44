/*
 * Bundles the QR, numeric and bar code data mappers so they can be passed as one dependency.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.component.ComponentMapper

@SuppressWarnings("LongParameterList")
internal class CodeDataMappers(
    val qrDataMapper: LabelDataMapperHolder,
    val numericDataMapper: LabelShareDataMapper,
    val barCodeDataMapper: ComponentMapper
)
