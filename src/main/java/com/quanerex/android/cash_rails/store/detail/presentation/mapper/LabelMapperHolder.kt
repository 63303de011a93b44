/*
 * Holds one read-only LabelDomainMapper, shaped the same as LabelDomainMapperHolder.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

class LabelMapperHolder(val labelDomainMapper: LabelDomainMapper)
