/*
 * Holds a QrDomainMapper, a TimeUserLeaveScreenDomainMapper and an InSituLabelMapper as private
 * dependencies.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

class ReferenceDomainMapper(
    private val qrDomainMapper: QrDomainMapper,
    private val numericDomainMapper: TimeUserLeaveScreenDomainMapper,
    private val barcodeDomainMapper: InSituLabelMapper,
)
