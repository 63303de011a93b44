/*
 * Stores a LabelDomainMapper and declares no members of its own.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

class LabelMapper(
    private val labelDomainMapper: LabelDomainMapper
) {



}
