/*
 * Draws a component by calling GetComponent on whichever strategy the caller passes in.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy

import androidx.compose.runtime.Composable

class ComponentContext {
    @Composable
    fun GetComponent(componentStrategy: ComponentStrategy) {
        componentStrategy.GetComponent()
    }
}
