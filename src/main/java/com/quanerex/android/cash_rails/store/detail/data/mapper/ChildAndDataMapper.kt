/*
 * Groups a ChildMapper and a CollapsableDataMapper as private constructor dependencies.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

internal class ChildAndDataMapper(
    private val childMapper: ChildMapper,
    private val dataMapper: CollapsableDataMapper
)
