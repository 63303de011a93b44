/*
 * Inflates the discounts center layout into itself, binds its title, footer and touchpoint
 * children, and registers itself as the touchpoint view's click callback so that view's links
 * reach openLink. openLink turns a link string into an intent and starts it. It prefers a
 * SafeIntent and falls back to a plain view intent. The footer and touchpoint frame are public for
 * callers, and the footer accessibility text arrives through the view contract.
 */
package com.quanerex.android.instore.home.sections.discounts_center.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.media.w
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.discounts_touchpoint.TouchpointTracker
import com.quanerex.android.instore.home.sections.utils.StringUtils
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.callback.TouchpointCallback
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.MLBusinessTouchpointView
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout
import com.quanerex.android.wallet.home.api.utils.crash.CrashReporter

open class DiscountsCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle), DiscountsCenterViewContract, TouchpointCallback {

    private val titleView: TextView
    private val footerTitleView: TextView
    val footerView: ActionableLinearLayout
    private val touchpointView: MLBusinessTouchpointView
    private val touchpointContainer: ActionableLinearLayout
    val touchpointFrame: View

    init {
        // Inflation must come first because every lookup below searches this view's children,
        // which exist only after the layout is inflated into it.
        inflate(context, com.quanerex.android.instore.home.sections.R.layout.instore_home_sections_discounts_center, this)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Width fills the parent and height wraps the content, using FrameLayout params that are
        // set at construction, before any parent adds the view.
        setLayoutParams(layoutParams)
        titleView = findViewById(com.quanerex.android.instore.home.sections.R.id.discount_center_title)
        footerTitleView = findViewById(com.quanerex.android.instore.home.sections.R.id.discount_center_footer_title)
        footerView = findViewById(com.quanerex.android.instore.home.sections.R.id.discount_center_footer)
        touchpointView = findViewById(com.quanerex.android.instore.home.sections.R.id.discount_center_touchpoint_view)
        touchpointContainer = findViewById(com.quanerex.android.instore.home.sections.R.id.discount_center_touchpoint_view_container)
        touchpointFrame = findViewById(com.quanerex.android.instore.home.sections.R.id.discount_center_touchpoint_container)
        // Routes the touchpoint's link clicks to openLink and attaches a new TouchpointTracker for
        // its tracking.
        touchpointView.setOnClickCallback(this)
        touchpointView.setTracker(TouchpointTracker())
        setupAccessibility()
    }

    /**
     * Printed-tracking events are accepted and dropped; final, so subclasses cannot hook them.
     */
    final override fun onTrackingPrinted(touchpointTracking: TouchpointTracking) = Unit

    /**
     * Does nothing when StringUtils.isNullOrEmpty reports the link as null or empty; the separate
     * null check lets the compiler treat link as non-null below.
     */
    final override fun openLink(link: String?) {
        if (StringUtils.isNullOrEmpty(link).not()) {
            val context = context
            if (link != null) {
                try {
                    val deeplink = Uri.parse(link)
                    var intent: Intent = SafeIntent(
                        context,
                        deeplink
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // If an activity resolves the SafeIntent, it is kept; otherwise a plain
                    // ACTION_VIEW intent for the same URI replaces it, without the default
                    // category. Both paths add NEW_TASK, which Android requires when a
                    // non-activity context starts an activity.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    } else {
                        intent = Intent(Intent.ACTION_VIEW, deeplink)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // Only ActivityNotFoundException is caught and reported with the link; any
                    // other exception from startActivity reaches the caller.
                    context.startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    CrashReporter.report("Can't find activity for link: $link", exception)
                }
            }
        }
    }

    override fun setFooterAccessibilityText(accessibilityText: String?) {
        footerTitleView.contentDescription = accessibilityText
    }

    /**
     * From Android P on, the title becomes focusable and important for accessibility; older
     * versions get the shared AccessibilityDelegate through ViewCompat instead.
     */
    private fun setupAccessibility() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            w.o(titleView)
            titleView.isFocusable = true
            titleView.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            ViewCompat.q0(titleView, com.quanerex.android.instore.home.sections.utils.AccessibilityDelegate())
        }
    }

    companion object {
        /**
         * A defStyle of 0 applies no default style attribute.
         */
        private const val DEFAULT_VALUE = 0
    }
}
