/*
 * Holds a ComponentListMapper in its constructor and exposes no mapping methods.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component

internal class ModifierDataMapper(
    private val paddingDataMapper: ComponentListMapper,
)
