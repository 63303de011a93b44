/*
 * Fills a LandingLayout from a LandingContent: header colour and title, an image or illustration,
 * title, description, an optional clickable link and one button per action, then records a view
 * for the content's tracking. The previous content is kept so that a later bind first removes the
 * buttons it added, which lets bind run again on the same layout. Button clicks go to the layout's
 * handleAction, which does the tracking and the navigation.
 */
package com.quanerex.android.discounts.payers.landing.view

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.landing.domain.mapper.LandingMapper
import com.quanerex.android.discounts.payers.landing.domain.model.LandingAction
import com.quanerex.android.discounts.payers.landing.domain.model.LandingContent
import com.quanerex.android.discounts.payers.landing.tracking.TrackerHolder

open class LandingBinder(
    private val mapper: LandingMapper,
    internal val tracker: TrackerHolder
) {
    /**
     * Set at the start of each non-null bind; click listeners capture it when they are created.
     */
    internal lateinit var layout: LandingLayout

    /**
     * Content from the last bind, used only to know how many action buttons the next bind removes.
     */
    private var model: LandingContent? = null

    fun bind(content: LandingContent?, layout: LandingLayout) {
        // A null content leaves the layout and the stored model untouched.
        if (content == null) {
            return
        }

        this.layout = layout

        // Reads the previous model, not the new content, so the old buttons are removed before the
        // new ones are added.
        val actions = model?.actions
        val linearLayout = layout.container

        // Remove the action buttons added for the previous content
        actions?.forEach() {
            // Each previous action removes the current last child, which assumes the action
            // buttons are the container's last children; for example, 2 old actions in a container
            // of 5 children leave 3.
            val childCount = linearLayout.childCount
            linearLayout.removeViewAt(childCount - 1)
        }

        layout.run {
            // Change header background color
            setBackgroundColor(content.backgroundColor)

            // Change header title
            setActionBarTitle(content.header)

            // Bind image view
            val url = content.image
            val illustration = content.illustration
            with(layout.imageView) {
                when {
                    // A remote image wins over the illustration; with neither, the image view
                    // keeps whatever it showed before.
                    url != null -> {
                        ImageLoader2.ImageRequest2().apply {
                            into(this@with)
                            imageSource = url
                            cacheKeyPrefix = "discounts_payers_"
                            load()
                        }
                    }

                    illustration != null -> {
                        ImageLoader2.ImageRequest2().apply {
                            into(this@with)
                            imageSource = illustration
                            cacheKeyPrefix = "discounts_payers_"
                            load()
                        }
                        // Only illustrations are stretched to the full width.
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }

            // Bind title view
            val title = content.title
            titleView.run {
                isVisible = true
                text = title
            }

            // Bind description view
            val description = content.description
            descriptionView.run {
                isVisible = true
                text = description
            }

            // The whole link title gets one clickable span, coloured by the style colour or,
            // failing that, the accent colour.
            content.additionalLink?.let {
                val spannableString = SpannableString(it.title)
                val clickableSpan = AdditionalLinkSpan(layout, it)
                val clickableStyleColor = it.style.color
                val textColor = ColorUtils2.parseColorOrDefault(
                    resources.getColor(R.color.andes_accent_color),
                    clickableStyleColor
                )

                linkView.run {
                    setLinkTextColor(textColor)
                    spannableString.setSpan(clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = spannableString
                    // LinkMovementMethod lets the span receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    isVisible = true
                }
            }

            // Bind action views
            var actionsCount = content.actions?.size ?: 0
            // actionsCount counts down as buttons are added, so only the last button gets the
            // large bottom margin; with 3 actions, the first two get spacingSmall below and the
            // third gets spacingLarge.
            var largeSpacing = false

            // Let's render every action view as defined in the payload
            content.actions?.forEach { action ->
                // The last button gets the large bottom margin
                if (actionsCount == 1) largeSpacing = true
                val ctaButton = AndesButton(layout.context).apply {
                    // Type 0 is loud, 1 is quiet and 2 is transparent; any other value falls back
                    // to loud.
                    hierarchy = when (action.type) {
                        0 -> AndesButtonHierarchy.LOUD
                        1 -> AndesButtonHierarchy.QUIET
                        2 -> AndesButtonHierarchy.TRANSPARENT
                        else -> AndesButtonHierarchy.LOUD // Default value
                    }
                    text = action.title
                    // The listener comes from the layout's own binder, which reads its layout
                    // field at that moment.
                    setOnClickListener(layout.binder.performClickListenerForCta(action))
                }

                // Layout params are set after adding, which replaces the defaults that addView
                // assigned.
                linearLayout.addView(ctaButton)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                if (largeSpacing) {
                    layoutParams.setMargins(spacingLarge, LandingLayout.ZERO, spacingLarge, spacingLarge)
                } else {
                    layoutParams.setMargins(spacingLarge, LandingLayout.ZERO, spacingLarge, spacingSmall)
                }
                ctaButton.layoutParams = layoutParams
                actionsCount--
            }

            // Stored only after the buttons are added, so the next bind removes exactly this many.
            this@LandingBinder.model = content
            // Each bind with content records a view, with the tracker cast to AnalyticsTracker.
            content.tracking?.let { tracking ->
                (this@LandingBinder.tracker.tracker as AnalyticsTracker).trackView(tracking.path, null, tracking.eventData)
            }
        }
    }

    /**
     * Creates the click listener of a CTA. Actions with a handler and a model are read when clicked,
     * the others when the listener is created.
     */
    private fun performClickListenerForCta(
        action: LandingAction
    ): View.OnClickListener {
        // Captures the current layout, so a later bind to another layout does not redirect this
        // listener.
        val layout = this.layout
        return if (action.handler != null && action.model != null) {
            View.OnClickListener {
                layout.handleAction(
                    action.link,
                    action.actionType,
                    action.callback,
                    action.tracking,
                    action.keepOnStack
                )
            }
        } else {
            val link = action.link
            val actionType = action.actionType
            val callback = action.callback
            val tracking = action.tracking
            val keepOnStack = action.keepOnStack
            View.OnClickListener {
                layout.handleAction(link, actionType, callback, tracking, keepOnStack)
            }
        }
    }
}
