/*
 * Inflates a header pill view and binds an image, loaded by name through OnDemandResources,
 * together with its background color, padding, click events and accessibility text. bind returns
 * early when data is null. Padding, events and accessibility are applied only when pillImage is
 * present; otherwise the image is hidden and those settings are skipped.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltypill

import android.content.ActivityNotFoundException
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompat
import android.graphics.Color
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.R
import com.quanerex.android.navigation.Utils
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.ui_sections.utils.performEvents

class HeaderLoyaltyPillBuilder : BrickViewBuilder<View, HeaderLoyaltyPillData> {

    override fun build(flox: Flox): View? =
        LayoutInflater.from(flox.currentContext)?.inflate(R.layout.sections_menu_header_loyalty_pill, null)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<HeaderLoyaltyPillData>) {
        val data = brick.data ?: return
        val ivPill: ImageView = view.findViewById(R.id.iv_header_loyalty_pill)

        // Color.parseColor throws on a malformed color string.
        data.backgroundColor?.let { view.setBackgroundColor(Color.parseColor(it)) }

        // also returns its non-null receiver, so the run branch executes only when pillImage is
        // null.
        data.pillImage?.also { image ->
            OnDemandResources.createImageLoader().apply {
                withName(image)
                into(ivPill)
            }
            ivPill.visibility = VISIBLE
            setPadding(view, data.padding)
            setEvents(ivPill, flox, data.events)
            setAccessibility(ivPill, data.accessibilityText)
        } ?: run {
            ivPill.visibility = GONE
        }
    }

    /**
     * A null or empty list sets no listener, and any listener set earlier is left in place.
     * ActivityNotFoundException is swallowed so a missing target activity does not crash.
     */
    private fun setEvents(ivPill: ImageView, flox: Flox, events: List<FloxEvent<Any>>?) {
        if (!events.isNullOrEmpty()) {
            ivPill.setOnClickListener {
                try {
                    performEvents(flox, events)
                } catch (exception: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * A null text leaves the description and tooltip untouched.
     */
    private fun setAccessibility(ivPill: ImageView, accessibilityText: String?) {
        if (accessibilityText != null) {
            ivPill.apply {
                contentDescription = accessibilityText
                TooltipCompat.setTooltipText(this, null)
            }
        }
    }

    /**
     * With null padding, the existing padding stays. Otherwise every missing side becomes 0 and
     * the padding is replaced. For example, start 16 with the other sides null gives (dpToPx(16),
     * 0, 0, 0), with start and end following the layout direction.
     */
    private fun setPadding(view: View, padding: PaddingData?) {
        if (padding != null) {
            view.setPaddingRelative(
                padding.start?.let { Utils.dpToPx(it) } ?: 0,
                padding.top?.let { Utils.dpToPx(it) } ?: 0,
                padding.end?.let { Utils.dpToPx(it) } ?: 0,
                padding.bottom?.let { Utils.dpToPx(it) } ?: 0
            )
        }
    }
}
