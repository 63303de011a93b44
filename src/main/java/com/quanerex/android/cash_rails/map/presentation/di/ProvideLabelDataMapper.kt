/*
 * Builds a LabelDataMapper from the link and typography data mappers held by RepositoryProvider.
 * They are passed by position, link mapper first, so that order must be kept.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.LabelDataMapper

internal object ProvideLabelDataMapper : () -> LabelDataMapper {
    override fun invoke(): LabelDataMapper {
        val linkDataMapper = RepositoryProvider.linkDataMapper.value
        val typographyDataMapper = RepositoryProvider.typographyDataMapper.value
        return LabelDataMapper(linkDataMapper, typographyDataMapper)
    }
}
