/*
 * Keeps an InSituReferenceMapper and an OperationInfoDomainMapper as private constructor
 * dependencies.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

class CardChildDomainMapper(
    private val ratingDomainMapper: InSituReferenceMapper,
    private val operationInfoDomainMapper: OperationInfoDomainMapper
)
