package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only firstText is required; every other field defaults to null or a fixed flag, so callers pass
 * just what the row shows. isSelected is a nullable Boolean, so null is a third state distinct
 * from false.
 */
@Model
/**
 * A data class representing a row item for radio button lists.
 *
 * @property firstText The main label text for the radio row.
 * @property secondText An optional supplementary text.
 * @property thirdText An optional tertiary text.
 * @property rightAmount An optional properties defining how monetary amounts are displayed to the right.
 * @property fourthText An optional fourth text.
 * @property isSelected Indicates whether the radio row is currently selected.
 * @property isEnabled Indicates whether the radio row is enabled for interaction. Defaults to `true`.
 * @property event An optional callback for the radio row.
 * @property withPadding Indicates whether the radio row should include padding. Defaults to `false`.
 * @property pill An optional properties defining the badge displayed on the row.
 * @property accessibilityData An optional accessibility data for the radio row.
 */
data class RadioRowModel(
    val firstText: TextModel,
    val secondText: TextModel? = null,
    val thirdText: TextModel? = null,
    val rightAmount: AndesMoneyAmountModel? = null,
    val fourthText: TextModel? = null,
    val isSelected: Boolean? = null,
    val isEnabled: Boolean = true,
    val event: (() -> Unit)? = null,
    val withPadding: Boolean = false,
    val pill: AndesBadgeModel? = null,
    val accessibilityData: RadioRowAccessibilityData? = null
) : Serializable
