/*
 * Shows a header made of an icon, a title, a subtitle and three badges, inflated from one layout
 * into this view. Callers set the public properties first and then call bindContent, which copies
 * them into the child views. The icon loads asynchronously through ImageLoader, and its success or
 * error callback sets the thumbnail's visibility later.
 */
package com.quanerex.android.pricing_ui.presentation.components.header

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.model.badge.Badge
import com.quanerex.android.pricing_ui.presentation.components.PricingBaseComponent
import com.quanerex.android.pricing_ui.presentation.components.badge.BadgeComponent
import com.quanerex.android.tfs_commons.imageutils.ImageLoader
import com.quanerex.android.tfs_commons.imageutils.model.Error
import com.quanerex.android.tfs_commons.imageutils.model.Image

class HeaderComponent : PricingBaseComponent {

    private lateinit var iconThumbnail: AndesThumbnail
    /**
     * The properties are read only inside bindContent, so changing one has no effect on screen
     * until bindContent runs again.
     */
    var iconName: String = ""
    private lateinit var titleTextView: TextView
    var title: String = ""
    private lateinit var subtitleTextView: TextView
    var subtitle: String = ""
    private lateinit var dotBadgeComponent: BadgeComponent
    var dotBadge: Badge? = null
    private lateinit var notificationBadgeComponent: BadgeComponent
    var notificationBadge: Badge? = null
    private lateinit var pillBadgeComponent: BadgeComponent
    var pillBadge: Badge? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews()
    }

    private fun initViews() {
        // Inflating with this as the root attaches the layout here, which is why the findViewById
        // lookups below find the children.
        inflate(context, R.layout.prui_component_header, this)
        iconThumbnail = findViewById(R.id.header_icon)
        titleTextView = findViewById(R.id.header_title)
        subtitleTextView = findViewById(R.id.header_subtitle)
        dotBadgeComponent = findViewById(R.id.header_dot_badge)
        notificationBadgeComponent = findViewById(R.id.header_notification_badge)
        pillBadgeComponent = findViewById(R.id.header_pill_badge)
    }

    fun bindContent() {
        // Load icon
        if (iconName.isNotBlank()) {
            // The thumbnail's visibility is not changed here; it waits for one of the callbacks
            // below.
            ImageLoader.load(context, iconName, ::getIconOnSuccess, ::getIconOnError)
        } else {
            iconThumbnail.isVisible = false
        }

        // Load title
        if (title.isNotBlank()) {
            // The non-blank branch sets only the text, so a view hidden by an earlier bind with a
            // blank title stays hidden.
            titleTextView.text = title
        } else {
            titleTextView.isVisible = false
        }

        // Load subtitle
        if (subtitle.isNotBlank()) {
            subtitleTextView.text = subtitle
        } else {
            subtitleTextView.isVisible = false
        }

        // Load badges
        dotBadge?.let { dotBadgeComponent.setBadgeModel(it) }
        pillBadge?.let { pillBadgeComponent.setBadgeModel(it) }
        notificationBadge?.let { notificationBadgeComponent.setBadgeModel(it) }
    }

    /**
     * Both callbacks are referenced only through the function references passed to ImageLoader.
     */
    @Suppress("UnusedPrivateMember")
    private fun getIconOnSuccess(image: Image) {
        image.drawable?.let {
            iconThumbnail.setImage(it)
            iconThumbnail.isVisible = true
        } ?: run { iconThumbnail.isVisible = false }
    }

    @Suppress("UnusedPrivateMember")
    private fun getIconOnError(error: Error) {
        // Invisible keeps the icon's layout space, unlike the null-drawable case above, which
        // removes it.
        iconThumbnail.isInvisible = true
    }
}
