/*
 * Holds one LabelDomainMapper, exposed as the read-only labelDomainMapper property.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

class LabelDomainMapperHolder(val labelDomainMapper: LabelDomainMapper)
