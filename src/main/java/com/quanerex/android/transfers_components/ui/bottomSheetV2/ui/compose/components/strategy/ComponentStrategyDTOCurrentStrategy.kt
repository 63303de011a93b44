/*
 * Lists the component strategy choices; only DEFAULT exists, valued "default".
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy

enum class `ComponentStrategyDTO$CurrentStrategy`(val value: String) {
    DEFAULT("default"),
}
