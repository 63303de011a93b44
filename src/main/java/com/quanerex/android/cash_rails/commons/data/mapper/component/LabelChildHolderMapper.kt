/*
 * Holds a TextMapper in its constructor and defines no mapping methods.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component

internal class LabelChildHolderMapper(
    private val labelChildDataMapper: TextMapper,
)
