/*
 * Assembles an OnboardingView from an ordered list of pages plus an optional background, button
 * position, dismiss callback and up to two buttons. The with* setters store values or append
 * pages. buildWith pushes everything onto the view and hands over the pages last, and it refuses
 * to build when no page was added.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.ButtonPosition
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.utils.replaceValues
import com.quanerex.android.credits.ui_components.components.views.OnboardingBasePageView
import com.quanerex.android.credits.ui_components.components.views.OnboardingCustomPageView
import com.quanerex.android.credits.ui_components.components.views.OnboardingPageView
import com.quanerex.android.credits.ui_components.components.views.OnboardingView

class OnboardingBuilder {

    /**
     * Pages keep the order of the withPage and withCustomPage calls. Both methods append, so the
     * same page can be added twice.
     */
    private var pages = mutableListOf<OnboardingBasePageView>()
    private var backgroundColor: String? = null
    private var buttonPosition: String? = null
    private var event: (() -> Unit)? = null
    private var primaryButton: EventButtonModel? = null
    private var secondaryButton: EventButtonModel? = null

    companion object {
        private const val DEFAULT_VALUE = "right"
    }

    fun buildWith(context: Context): OnboardingView {
        return buildWith(OnboardingView(context))
    }

    fun withBackgroundColor(backgroundColor: String?): OnboardingBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun withButtonPosition(position: String?): OnboardingBuilder {
        this.buttonPosition = position
        return this
    }

    fun withCustomPage(page: OnboardingCustomPageView): OnboardingBuilder {
        this.pages.add(page)
        return this
    }

    fun withDismissEvent(event: (() -> Unit)?): OnboardingBuilder {
        this.event = event
        return this
    }

    fun withPage(page: OnboardingPageView): OnboardingBuilder {
        this.pages.add(page)
        return this
    }

    fun withPrimaryButton(button: EventButtonModel?): OnboardingBuilder {
        this.primaryButton = button
        return this
    }

    fun withSecondaryButton(button: EventButtonModel?): OnboardingBuilder {
        this.secondaryButton = button
        return this
    }

    fun buildWith(view: OnboardingView): OnboardingView {
        backgroundColor?.let {
            view.setBackgroundColor(it)
        } ?: run {
            view.setBackgroundColor("")
        }

        // A null position stays null on the view. A blank string falls back to "right" before
        // parsing, so " " becomes ButtonPosition.fromString("right").
        view.buttonPosition = buttonPosition?.let { ButtonPosition.fromString(it.ifBlank { DEFAULT_VALUE }) }

        // Assigned even when null, which clears any close event the view already had.
        view.closeEvent = event

        primaryButton?.let {
            view.primaryButtonText = it.text
            view.primaryButtonEvent = it.event
            it.accessibilityData?.let { data ->
                view.primaryButtonAccessibilityData = data.replaceValues(view.context)
            }

            // The secondary button is read only inside the primary block, so a secondary button
            // without a primary one is ignored.
            secondaryButton?.let {
                view.secondaryButtonText = it.text
                view.secondaryButtonEvent = it.event
                it.accessibilityData?.let { data ->
                    view.secondaryButtonAccessibilityData = data.replaceValues(view.context)
                }
            }
        }

        // Checked after the color, position, event and buttons are already set, so a failed build
        // still leaves those changes on the view.
        if (pages.isEmpty()) {
            throw IllegalStateException("Pages are needed for OnboardingView.")
        }

        view.addPagesView(pages)

        return view
    }
}
