/*
 * Turns a list of ShortcutsAction items into RecyclerView rows: an item without an id shows a
 * shimmer placeholder, and an item with an id shows its real content. Bound rows get their image,
 * title, label, a click dispatcher tied to the deep-link handler, accessibility text and an
 * optional ripple pulse. Only the item whose identifier equals awareness.itemToAttach is given the
 * awareness pill's accessibility text as a fallback. The binding field is overwritten each time a
 * row is created, and bind reads its root context to resolve the pulse colour.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import android.graphics.Color
import com.google.firebase.perf.config.u
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.ColorIds
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.activities.widgets.ClickDispatcher
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Awareness
import com.quanerex.android.wallet.home.sections.databinding.ShortcutsItemBinding
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewHolder
import unnamed.ToStringHelper

class ShortcutsAdapter(
    private val actions: List<ShortcutsAction>,
    private val awareness: Awareness?,
    private val title: String?,
    private val subtitle: String?,
    private val deepLinkHandler: DeepLinkHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the binding of the last row created; bind uses only its root context.
     */
    lateinit var binding: ShortcutsItemBinding

    override fun getItemCount() = actions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without being attached because RecyclerView attaches it itself.
        binding = ShortcutsItemBinding.bind(
            u.c(parent, "parent").inflate(WalletHomeViewIds.wallet_home_sections_shortcuts_item, parent, false)
        )
        return ShortcutsViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShortcutsViewHolder).run {
            val item = actions[position]
            // An item without an id is treated as still loading and gets the placeholder branch.
            if (item.hasId()) {
                contentContainer.visibility = View.VISIBLE
                shimmerLayout.apply {
                    // A recycled holder may still be shimmering from an earlier placeholder, so
                    // the shimmer is stopped before the content is shown.
                    if (isShimmerStarted()) {
                        hideShimmer()
                    }
                    setAutoStart(false)
                    visibility = View.GONE
                }
                isShimmering = false
                // The tag is cleared here and set to the item's identifier inside bind.
                itemView.tag = ""
                iconView.visibility = View.VISIBLE
                titleView.visibility = View.VISIBLE
                labelView.visibility = View.GONE
                // State left over from a previous item is reset before binding, so a recycled row
                // keeps nothing from it.
                resetViews()
                item.bind(
                    this,
                    title,
                    subtitle,
                    deepLinkHandler,
                    awareness
                )
            } else {
                contentContainer.visibility = View.GONE
                shimmerLayout.apply {
                    setAutoStart(true)
                    startShimmer()
                    visibility = View.VISIBLE
                }
            }
        }
    }
    private fun ShortcutsAction.bind(
        holder: ShortcutsViewHolder,
        title: String?,
        subtitle: String?,
        deepLinkHandler: DeepLinkHandler,
        awareness: Awareness?,
    ) {
        with(holder) {
            bindImageStyle(this@bind.imageStyle, true)
            bindTitle(this@bind.title, true)
            bindDiscountLabel(this@bind.label)
            itemView.tag = this@bind.identifier
            itemView.setOnClickListener(
                ClickDispatcher(5, this, this@bind.eventData, this@bind.link, deepLinkHandler)
            )
            setComponentData(title, subtitle, this@bind.eventData)

            // Becomes an empty string when awareness, its pill or the pill's text is missing.
            val defaultAccessibility = awareness?.pill?.accessibilityText.orEmpty()
            // For example, with itemToAttach "x", only the item with identifier "x" passes the
            // pill text to ToStringHelper.orDefault; every other item uses its own text unchanged,
            // null included.
            val awarenessModel = if (awareness?.itemToAttach == this@bind.identifier) {
                ToStringHelper.orDefault(this@bind.accessibilityText, defaultAccessibility)
            } else {
                this@bind.accessibilityText
            }
            setAccessibilityText(awarenessModel, null, null, null)
            val pulseBackground = this@bind.imageStyle?.backgroundColor
            this@bind.ripple?.let {
                val color = Color.parseColor(it.color)
                // The image style's background colour is resolved through colorOrDefault, with the
                // placeholder colour resource as the fallback.
                val backgroundColor = colorOrDefault(
                    this@ShortcutsAdapter.binding.root.context,
                    ColorIds.wallet_home_sections_place_holder_shortcut,
                    pulseBackground
                )
                showPulse(backgroundColor, true)
                // A single oval layer filled with the ripple colour replaces the pulse background;
                // without a ripple the pulse is turned off with colour 0.
                val layerDrawable = LayerDrawable(arrayOf<Drawable>(GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                }))
                pulseView.background = layerDrawable
            } ?: showPulse(0, false)
        }
    }
}
