/*
 * Holds helpers for the widget's views. One builds the spoken content description from an
 * Accessibility trait, and the other turns a widget response into the view state the Fuji UI
 * renders. A null response means loading; otherwise sections are indexed by id.
 */
package com.quanerex.android.portable_widget.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.responses.WidgetV2Response
import com.quanerex.android.portable_widget.ui_v2.state.DefaultFujiState
import com.quanerex.android.portable_widget.ui_v2.state.Section2

object WidgetViewUtils {

    fun setAccessibilityDescription(view: View, trait: Accessibility, expanded: Boolean? = null) {
        val accessibilityManager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // The base text joins a "Button" prefix, present only when the view has click listeners,
        // with the label, using "," as separator; how empty parts are joined is up to concatText.
        var accessibilityText: String = BannerRightImageUtils.concatText(
            if (view.hasOnClickListeners()) "Button" else "",
            trait.label,
            ","
        )
        // The expanded or collapsed label is added only while accessibility is enabled. With it
        // off, or with expanded null, the description is just the base text.
        if (accessibilityManager.isEnabled) {
            // For example, expanded true with an expandedLabel of "open" appends "open" after a
            // "." separator, while a null expandedLabel leaves the text unchanged.
            if (expanded == true) {
                trait.expandedLabel?.let { expandedLabel ->
                    accessibilityText = BannerRightImageUtils.concatText(
                        accessibilityText,
                        expandedLabel,
                        "."
                    )
                }
            } else if (expanded == false) {
                trait.collapsedLabel?.let { collapsedLabel ->
                    accessibilityText = BannerRightImageUtils.concatText(
                        accessibilityText,
                        collapsedLabel,
                        "."
                    )
                }
            }
        }
        view.contentDescription = accessibilityText
    }

    fun toViewState(response: WidgetV2Response?): FujiViewState<Section2> {
        // A missing response is shown as loading with DefaultFujiState, not as an error.
        if (response == null) {
            return FujiViewState.Loading(DefaultFujiState)
        } else {
            val ss = Section2(
                response.sections?.associateBy {
                    it.id
                }
            )
            return FujiViewState.Ready(ss)
        }
    }
}
