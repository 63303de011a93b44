/*
 * Describes one coachmark step read from JSON: the target view's identifier, a raw style string,
 * title and description texts, and next and close button data. getStepView resolves the identifier
 * against an activity, and getStyle turns the style string into an Andes walkthrough style.
 */
package com.quanerex.android.cardscomponents.flox.events.coachmark

import android.app.Activity
import android.view.View
import com.quanerex.android.cardsengagement.commons.findViewOrNull
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class StepRepresentation(
    @SerializedName("view") val view: String,
    @SerializedName("style") private val style: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("next_button") val nextButton: ButtonRepresentation,
    @SerializedName("close_button") val closeButton: ButtonRepresentation
) : Serializable {

    fun getStepView(activity: Activity): View? = findViewOrNull(activity, view)

    /**
     * Both sides are lowercased, so "circle" and "CIRCLE" both give CIRCLE. Any other value falls
     * back to RECTANGLE.
     */
    fun getStyle(): AndesWalkthroughCoachmarkStyle =
        if (style.lowercase() == AndesWalkthroughCoachmarkStyle.CIRCLE.toString().lowercase()) {
            AndesWalkthroughCoachmarkStyle.CIRCLE
        } else {
            AndesWalkthroughCoachmarkStyle.RECTANGLE
        }
}
