/*
 * Pairs a LabelMapper with an IconButtonMapper. ChildDataMapper receives an instance of this class
 * as its actionDataMapper field.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.component.IconButtonMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelMapper

internal class TitleAndButtonDataMapper(
    private val titleDataMapper: LabelMapper,
    private val buttonDataMapper: IconButtonMapper
)
