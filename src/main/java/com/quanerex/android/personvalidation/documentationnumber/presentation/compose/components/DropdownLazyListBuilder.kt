/*
 * Fills a dropdown's lazy list: invoking the builder adds one row per entry in the config's values
 * map, and each row's content comes from dropdownItemContent, given the selection callback, scope,
 * bottom sheet and expanded state.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.c
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed directly as lazy list content.
 */
class DropdownLazyListBuilder(
    private val config: PVDropdownConfig,
    private val onItemSelected: (String) -> Unit,
    private val scope: CoroutineScope,
    private val bottomSheet: c,
    private val state: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // One row per configured option.
        lazyColumn.items(
            count = config.values.size,
            itemContent = dropdownItemContent(config, onItemSelected, scope, bottomSheet, state)
        )
    }
}
