/*
 * One coachmark step decoded from JSON: a target view identifier, a style name, title and
 * description texts, and next and close buttons. Helpers resolve the target view in an activity
 * and map the style name to an Andes walkthrough style.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.coachmark

import android.app.Activity
import android.view.View

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
internal data class StepRepresentation(
    @SerializedName("view") val view: String,
    @SerializedName("style") private val style: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("next_button") val nextButton: ButtonRepresentation,
    @SerializedName("close_button") val closeButton: ButtonRepresentation
) : Serializable {

    /**
     * The return type is nullable, so callers must handle a step whose target cannot be resolved
     * in the activity.
     */
    fun getStepView(activity: Activity): View? = ViewUtils.findViewOrNull(activity, view)

    // Any style other than circle falls back to rectangle.
    fun getStyle(): AndesWalkthroughCoachmarkStyle =
        if (style.lowercase() == AndesWalkthroughCoachmarkStyle.CIRCLE.toString().lowercase()) {
            AndesWalkthroughCoachmarkStyle.CIRCLE
        } else {
            AndesWalkthroughCoachmarkStyle.RECTANGLE
        }
}
