/*
 * Depends only on a LabelDomainMapper, which it holds privately.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

class OperationInfoDomainMapper(private val labelDomainMapper: LabelDomainMapper)
