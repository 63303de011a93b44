/*
 * Converts a nullable title API model into TitleDomain by copying the image and handing the label
 * to TextMapper, which returns null for a missing label.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component

import com.quanerex.android.cash_rails.commons.data.remote.model.component.TitleApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.TitleDomain

internal class LabelMapper(
    private val labelChildDataMapper: TextMapper,
) {
    fun mapLabel(title: TitleApiModel?): TitleDomain? = title?.let {
        TitleDomain(
            image = title.image,
            label = labelChildDataMapper.mapText(title.label)
        )
    }
}
