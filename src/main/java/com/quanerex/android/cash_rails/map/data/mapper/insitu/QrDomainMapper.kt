/*
 * QrDomainMapper depends only on a privately held LabelDomainMapper.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

class QrDomainMapper(private val labelDomainMapper: LabelDomainMapper)
