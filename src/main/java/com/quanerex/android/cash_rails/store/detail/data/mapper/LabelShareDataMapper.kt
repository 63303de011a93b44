/*
 * Bundles a TextMapper, an IconMapper and a TimeProviderWrapper as private constructor
 * dependencies. The TimeProviderWrapper comes from the same leave-screen timestamp component whose
 * data source the store detail repository uses.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeProviderWrapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.IconMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.TextMapper

internal class LabelShareDataMapper(
    private val labelDataMapper: TextMapper,
    private val shareDataMapper: IconMapper,
    private val validateTimeUserLeaveScreen: TimeProviderWrapper
)
