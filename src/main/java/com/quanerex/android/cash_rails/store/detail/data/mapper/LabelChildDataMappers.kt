/*
 * Wraps a single TextMapper for label child data, so callers take one holder object.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.component.TextMapper

@SuppressWarnings("LongParameterList")
internal class LabelChildDataMappers(
    val labelChildDataMapper: TextMapper,
)
