/*
 * Carries a component's accessibility settings: a required alt text, with locale, replace values
 * and trait optional and null unless given.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AccessibilityData(
    val altText: String,
    val locale: SiteLocale? = null,
    val replaceValues: ArrayList<Double>? = null,
    val trait: Trait? = null
) : Serializable
