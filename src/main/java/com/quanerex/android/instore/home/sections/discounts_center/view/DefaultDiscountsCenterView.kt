/*
 * Inflates the discounts center layout into itself, binds its title, footer and touchpoint child
 * views once during construction, and serves as the section's action and touchpoint callback
 * target. openDeeplink checks the link with LinkValidator and launches a SafeIntent when an
 * activity resolves it; otherwise it falls back to a plain ACTION_VIEW intent. A missing handler
 * is reported to CrashReporter instead of being thrown. Touchpoint print tracking does nothing.
 */
package com.quanerex.android.instore.home.sections.discounts_center.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.instore.home.sections.LayoutRes
import com.quanerex.android.instore.home.sections.ViewIds
import com.quanerex.android.instore.home.sections.utils.HeadingAccessibilityDelegate
import com.quanerex.android.instore.home.sections.utils.LinkValidator
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.callback.TouchpointCallback
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.MLBusinessTouchpointView
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout
import com.quanerex.android.wallet.home.api.utils.crash.CrashReporter

internal class DefaultDiscountsCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = NO_ID,
) : ConstraintLayout(context, attrs, defStyle), DiscountsCenterActions, TouchpointCallback {

    private val title: TextView
    private val footer: ActionableLinearLayout
    private val discountCenterFooterTitleView: TextView
    private val discountCenterTouchpointView: ActionableLinearLayout
    /**
     * Not private, so other code can reach this container directly.
     */
    val discountCenterTouchpointContainer: View
    private val discountCenterTouchpoint: MLBusinessTouchpointView

    init {
        inflate(context, LayoutRes.instore_home_sections_discounts_center, this)
        // Replaces any layout params from XML with full width and content-wrapping height, typed
        // for a FrameLayout parent.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // These lookups must follow inflate; an id absent from the layout leaves a null in a
        // non-null field and fails the constructor.
        title = findViewById(ViewIds.discount_center_title)
        footer = findViewById(ViewIds.discount_center_footer)
        discountCenterFooterTitleView = findViewById(ViewIds.discount_center_footer_title)
        discountCenterTouchpointView =
            findViewById(ViewIds.discount_center_touchpoint_view_container)
        discountCenterTouchpointContainer = findViewById(ViewIds.discount_center_touchpoint_container)
        discountCenterTouchpoint = findViewById(ViewIds.discount_center_touchpoint_view)
        // Exposes the title as a heading to accessibility services
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            title.isAccessibilityHeading = true
            // Focusable lets screen readers stop on the heading by itself.
            title.isFocusable = true
            title.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            ViewCompat.setAccessibilityDelegate(title, HeadingAccessibilityDelegate())
        }
    }

    override fun openDeeplink(deeplink: String?) {
        // An invalid or null link returns silently without starting anything.
        if (LinkValidator.isValid(deeplink)) {
            val context = context
            if (deeplink != null) {
                try {
                    val deepLink = Uri.parse(deeplink)
                    var intent: Intent = SafeIntent(context, deepLink)
                    // The DEFAULT category is added before resolveActivity, so the check only
                    // matches activities that accept implicit intents.
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    if (intent.resolveActivity(context.packageManager) != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        // NEW_TASK is needed because a view's context may not be an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    } else {
                        // With no resolver for the SafeIntent, the system picks any handler for
                        // the URI.
                        intent = Intent(Intent.ACTION_VIEW, deepLink)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // This can still throw ActivityNotFoundException when no handler exists for
                    // the fallback intent.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Reported rather than rethrown, so the tap has no visible effect.
                    CrashReporter.report(
                        "Can't find activity for link: $deeplink",
                        e,
                    )
                }
            }
        }
    }

    override fun trackTouchpoint(trackingData: TouchpointTracking) {
        // No tracking for touchpoint prints
    }

    override fun setFooterAccessibilityText(text: String?) {
        // A null text clears the description, and screen readers then read the footer title's own
        // text.
        discountCenterFooterTitleView.contentDescription = text
    }

    companion object {
        /**
         * 0 means no default style attribute is applied.
         */
        private const val NO_ID = 0
    }
}
