package com.quanerex.android.mp_home.sections.uxmetrics.data

import com.google.gson.annotations.SerializedName

/**
 * @param placeholder Placeholder text when no text is typed.
 * @param accessibilityLabel Accessibility label of the text field.
 * @param helperAccessibilityHint Accessibility hint for the field's helper text.
 * @param minLength The field's min number of characters.
 * @param maxLength The field's max number of characters.
 * @param minLengthText The text to show when you don't reach the field's min number of characters.
 * @param maxLengthText The text to show when you reach the field's max number of characters.
 */
data class UxMetricsTextFieldResponse(
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String? = null,
    @SerializedName("helperAccessibilityHint")
    val helperAccessibilityHint: String? = null,
    @SerializedName("minLength")
    val minLength: Int? = null,
    @SerializedName("maxLength")
    val maxLength: Int? = null,
    @SerializedName("minLengthText")
    val minLengthText: String? = null,
    @SerializedName("maxLengthText")
    val maxLengthText: String? = null
)
