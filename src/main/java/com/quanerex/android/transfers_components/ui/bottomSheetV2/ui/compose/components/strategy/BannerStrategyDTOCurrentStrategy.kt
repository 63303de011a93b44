/*
 * Pairs each of the two banner strategy choices with its identifying string value.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy

enum class `BannerStrategyDTO$CurrentStrategy`(val value: String) {
    DEFAULT("default"),
    RECURRENCE_DURATION("recurrence_duration");
}
