/*
 * Turns a promotions row Component into a RecyclerView item. Each sub-component is matched to a
 * view in the view binding by its type string, styled through PrepaidStyleApplier, and recorded in
 * the four Shown flags. Row click events go to bindEvents, and an icons_list entry builds a
 * horizontal icon strip whose items share the row's click event. After styling, bind reads the
 * flags to set the icons container's visibility and to rewrite ConstraintSet constraints on the
 * container, so the flags must be set before those layout steps run. getView maps element ids to
 * the same views for the base holder.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidPromotionsRowBinding
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier
import androidx.core.view.isVisible

/**
 * bind must run before getView is called, because getView reads the binding that only bind
 * assigns.
 */
class PromotionsRowHolder(itemView: View, actionsInterface: ScreenActions) : BaseViewHolder2<Component>(itemView, actionsInterface) {

    /**
     * Assigned at the start of each bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PrepaidPromotionsRowBinding

    /**
     * The sub-component loop sets these flags to true when it styles a matching type, and the
     * layout steps at the end of bind read them.
     */
    var badgeShown = false
    var promoShown = false
    var descriptionShown = false
    var iconsShown = false

    /**
     * Resolves an element id from the row data to its view, and hands a null or unknown id to the
     * base holder.
     */
    override fun getView(elementId: String?) =
        when (elementId) {
            "icons_list" -> binding.iconsRecyclerView
            "title" -> binding.titleText
            "icons_description" -> binding.descriptionText
            "promo" -> binding.promoText
            "value" -> binding.valueText
            "badge" -> binding.badge
            "chevron" -> binding.chevron
            else -> super.getView(elementId)
        }

    /**
     * Runs in a fixed order: container styles, sub-components, events, then the layout changes
     * that depend on the flags.
     */
    override fun bind(row: Component, onRemoveRow: ProgressIndicatorAction) {
        binding = PrepaidPromotionsRowBinding.bind(itemView)

        // Margins and opacity apply only when the row carries styles, and a null styles leaves the
        // container unchanged.
        row.styles?.let {
            applyMargins(binding.container, it)
            applyOpacity(binding.container, it.opacity)
        }

        // Each type string drives exactly one view, and the when ignores any other type. A null
        // value or component list skips the loop entirely.
        row.value?.components?.forEach { subRow ->
            when (subRow.type) {
                "badge" -> {
                    PrepaidStyleApplier.applyBadgeStyles(binding.badge, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                    badgeShown = true
                }

                "promo" -> {
                    PrepaidStyleApplier.applyTextStyles(binding.promoText, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                    promoShown = true
                }

                "title" -> {
                    PrepaidStyleApplier.applyTextStyles(binding.titleText, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                    promoShown = true
                }

                "value" -> {
                    PrepaidStyleApplier.applyTextStyles(binding.valueText, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                }

                "icons_list" -> {
                    // The icons get the row-level event of type "click" from row.events, not an
                    // event taken from the sub-component.
                    setupIcons(binding.iconsRecyclerView, subRow.value?.components, EventUtils.findEventByType("click", row.events))
                    iconsShown = true
                }

                "icons_description" -> {
                    PrepaidStyleApplier.applyTextStyles(binding.descriptionText, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                    descriptionShown = true
                }

                "chevron" -> PrepaidStyleApplier.applyChevronColor(binding.chevron, subRow.styles?.color)
            }

        }

        row.value?.components?.forEach { subRow ->
            when (subRow.type) {
                "badge" -> {
                    PrepaidStyleApplier.applyBadgeStyles(binding.badge, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                    badgeShown = true
                }

                "promo" -> {
                    PrepaidStyleApplier.applyTextStyles(binding.promoText, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                    promoShown = true
                }

                "title" -> {
                    PrepaidStyleApplier.applyTextStyles(binding.titleText, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                    promoShown = true
                }

                "value" -> {
                    PrepaidStyleApplier.applyTextStyles(binding.valueText, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                }

                "icons_list" -> {
                    setupIcons(binding.iconsRecyclerView, subRow.value?.components, EventUtils.findEventByType("click", row.events))
                    iconsShown = true
                }

                "icons_description" -> {
                    PrepaidStyleApplier.applyTextStyles(binding.descriptionText, subRow.styles, subRow.value?.text, subRow.value?.accessibilityMessage)
                    descriptionShown = true
                }

                "chevron" -> PrepaidStyleApplier.applyChevronColor(binding.chevron, subRow.styles?.color)
            }

        }

        // Events attach to the whole item view, and the row's extraData goes along with them.
        row.events?.let {
            bindEvents(it, itemView, row.extraData)
        }

        // Icons or a description, either one alone, is enough to make the icons container visible.
        if (iconsShown || descriptionShown) {
            binding.iconsContainer.isVisible = true
        }

        // Without a badge the value text is centered vertically in the container
        if (!badgeShown) {
            // Cloning copies the container's current constraints, so applyTo changes only the
            // edges that are rewritten below.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.container)
            // Clearing TOP drops the old top anchor first. Tying both TOP and BOTTOM to the parent
            // with zero margin then centres the value text.
            constraintSet.clear(binding.valueText.id, ConstraintSet.TOP)
            constraintSet.connect(binding.valueText.id, ConstraintSet.TOP, binding.container.id, ConstraintSet.TOP, 0)
            constraintSet.connect(binding.valueText.id, ConstraintSet.BOTTOM, binding.container.id, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(binding.container)
        }

        // Only a description: the icons container ends at the barrier
        if (!promoShown && descriptionShown && !iconsShown) {
            // For example, with promoShown false, descriptionShown true and iconsShown false, the
            // icons container's end moves from its previous anchor to the start of the barrier.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.container)
            constraintSet.clear(binding.iconsContainer.id, ConstraintSet.END)
            constraintSet.connect(binding.iconsContainer.id, ConstraintSet.END, binding.barrier.id, ConstraintSet.START, 0)
            constraintSet.applyTo(binding.container)

        }

        // Icons and badge without promo: the icons container is aligned with the value text
        if (!promoShown && iconsShown && badgeShown) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.container)
            // Top and bottom are both tied to valueText, so the icons container spans the same
            // height as the value text.
            constraintSet.clear(binding.iconsContainer.id, ConstraintSet.TOP)
            constraintSet.connect(binding.iconsContainer.id, ConstraintSet.TOP, binding.valueText.id, ConstraintSet.TOP, 0)
            constraintSet.clear(binding.iconsContainer.id, ConstraintSet.BOTTOM)
            constraintSet.connect(binding.iconsContainer.id, ConstraintSet.BOTTOM, binding.valueText.id, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(binding.container)
        }
    }

    /**
     * A null or empty list returns without touching the views. Otherwise each call installs a new
     * horizontal LinearLayoutManager and a new IconsAdapter.
     */
    fun setupIcons(recyclerView: RecyclerView, icons: List<Component>?, clickEvent: Event?) {
        if (icons != null && icons.isNotEmpty()) {
            with(recyclerView) {
                val adapterContext = this.context
                layoutManager = LinearLayoutManager(adapterContext, LinearLayoutManager.HORIZONTAL, false)
                val iconsCopy = icons.toMutableList()
                // At most six icons are shown
                val sublist = if (icons.size > 6) iconsCopy.subList(0, 6) else iconsCopy
                // clickEvent is null when the row has no "click" event.
                adapter = IconsAdapter(sublist, context, CallbackAction2(clickEvent, this@PromotionsRowHolder, 21))
                this.isVisible = true
                // The container is shown here as well, so a row with icons is visible without
                // waiting for the check later in bind.
                binding.iconsContainer.isVisible = true
            }
        }
    }

    companion object {
        @JvmField
        val LAYOUT_ID = 0
    }
}
