/*
 * Converts a nullable bar code API model into its domain form, passing the label to TextMapper and
 * the share action to IconMapper; a null input yields null, and null nested parts stay null
 * through their own mappers.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component

import com.quanerex.android.cash_rails.commons.data.remote.model.component.BarCodeDataApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.BarCodeDataDomain

internal class ComponentMapper(
    private val shareDataMapper: IconMapper,
    private val labelDataMapper: TextMapper,
) {
    /**
     * Both the label and the width fallback read barCode.code, so a missing code leaves label null
     * and width equal to reference.
     */
    fun mapComponent(barCode: BarCodeDataApiModel?): BarCodeDataDomain? = barCode?.let {
        BarCodeDataDomain(
            content = barCode.width,
            // Falls back to the label text when no reference is given.
            width = barCode.reference ?: barCode.code?.text,
            label = labelDataMapper.mapText(barCode.code),
            share = shareDataMapper.mapIcon(barCode.share),
        )
    }
}
