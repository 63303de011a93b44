/*
 * Holds one TextMapper as a private field, with no members of its own.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.component.TextMapper

internal class LabelDataMapperHolder(
    private val labelDataMapper: TextMapper
)
