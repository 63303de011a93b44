/*
 * Configures a checkbox row: a required linked title, optional subtitle and fonts, state and
 * styling values, and an optional event callback.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class CheckboxModel(
    val textLink: TextLinkModel,
    val subtitle: String? = null,
    val titleFontProperties: FontModel? = null,
    val subtitleFontProperties: FontModel? = null,
    val isChecked: Boolean? = null,
    val isHighlighted: Boolean? = null,
    val showCheckbox: Boolean? = null,
    val backgroundColor: String? = null,
    val withPadding: Boolean? = null,
    val checkboxType: String? = null,
    val event: (() -> Unit)? = null,
    val accessibilityData: AccessibilityData? = null
) : Serializable
