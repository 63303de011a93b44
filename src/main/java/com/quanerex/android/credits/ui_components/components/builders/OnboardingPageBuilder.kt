/*
 * Collects page content through chained with-setters that each return the same builder, then
 * copies it onto an OnboardingPageView in buildWith. The Context overload creates a new view and
 * passes it to the view overload, so both paths run the same checks. Title and image are required
 * and raise IllegalStateException when unset. Subtitle and body fall back to empty strings.
 * Background color and the page change event are passed through as they are, null included.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.views.OnboardingPageView

@Suppress("UtilityClassWithPublicConstructor")
class OnboardingPageBuilder {

    private var actionButtons: List<AndesButton>? = null

    private var backgroundColor: String? = null

    private var body: String? = null

    private var image: String? = null

    private var pageChangeEvent: (() -> Unit)? = null

    private var subtitle: String? = null

    private var title: String? = null

    fun buildWith(context: Context): OnboardingPageView = buildWith(OnboardingPageView(context))

    fun withActionButtons(actionButtons: List<AndesButton>?) = apply { this.actionButtons = actionButtons }

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    fun withBody(body: String?) = apply { this.body = body }

    fun withImage(image: String?) = apply { this.image = image }

    fun withPageChangeEvent(pageChangeEvent: (() -> Unit)?) = apply { this.pageChangeEvent = pageChangeEvent }

    fun withSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }

    fun withTitle(title: String?) = apply { this.title = title }

    /**
     * Properties are assigned in a fixed order. A missing title throws before the view is touched.
     * A missing image throws only after title, subtitle, body, color and event have already been
     * written to the view.
     */
    fun buildWith(view: OnboardingPageView): OnboardingPageView {
        view.apply {
            title = this@OnboardingPageBuilder.title ?: throw IllegalStateException(
                "Title is needed for OnboardingPageView."
            )
            subtitle = this@OnboardingPageBuilder.subtitle ?: ""
            body = this@OnboardingPageBuilder.body ?: ""
            backgroundColor = this@OnboardingPageBuilder.backgroundColor
            pageChangeEvent = this@OnboardingPageBuilder.pageChangeEvent
            image = this@OnboardingPageBuilder.image ?: throw IllegalStateException(
                "Image is needed for OnboardingPageView."
            )
            // Buttons are added only when a list was supplied, so an unset list leaves the view's
            // buttons alone.
            this@OnboardingPageBuilder.actionButtons?.let(view::addButtons)
        }
        return view
    }
}
