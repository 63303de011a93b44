/*
 * Collects button settings in mutable properties, then applies them to an AndesButton that build
 * creates or that buildWith receives. Text, hierarchy and enabled must be set beforehand, because
 * buildWith throws IllegalStateException through error() when any of them is null. Size, progress
 * and accessibility data are applied only when present.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.ButtonProgressModel
import com.quanerex.android.credits.ui_components.components.utils.buildDescription

/**
 * Builder to provide AndesButton widget with a proper
 * construction logic.
 */
internal class AndesButtonBuilder {

    private var text: String? = null
    private var hierarchy: String? = null
    var enabled: Boolean? = null
    var onClick: (() -> Unit)? = null
    var size: String? = null
    var progress: ButtonProgressModel? = null
    var accessibilityData: AccessibilityData? = null

    /**
     * Creates the button and passes it to buildWith, so new buttons get the same required-field
     * checks.
     */
    fun build(context: Context) = AndesButton(
        context
    ).also(::buildWith)

    fun buildWith(view: AndesButton) {
        view.text = text ?: error("Text is required to build AndesButton.")
        view.hierarchy = AndesButtonHierarchy.a(
            hierarchy ?: error("hierarchy is required to build AndesButton.")
        )
        view.isEnabled = enabled ?: error("isEnabled is required to build AndesButton.")
        size?.let {
            u.v(AndesButtonSize, it, view)
        }
        progress?.let {
            view.progressLoadingText = it.loadingText
            // Missing bounds fall back to 0 and a missing duration to 5000, so a progress model
            // with only loading text still sets every indicator field.
            view.progressIndicatorFrom = it.from ?: 0
            view.progressIndicatorTo = it.to ?: 0
            view.progressIndicatorDuration = it.duration ?: 5000
        }
        // The listener reads onClick at click time, not at build time, so reassigning onClick
        // later still takes effect.
        view.setOnClickListener { onClick?.invoke() }
        accessibilityData?.let {
            view.setAccessibilityDelegate(AccessibilityTextDelegate(it.buildDescription(view.context)))
        }
    }

    fun setHierarchy(field: String) {
        this.hierarchy = field
    }

    fun setText(field: String) {
        this.text = field
    }

    companion object
}
