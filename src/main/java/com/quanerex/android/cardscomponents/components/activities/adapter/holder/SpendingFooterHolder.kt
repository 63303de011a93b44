/*
 * Binds a SpendingViewModel into the spending footer row of the sorted activities list by filling
 * a progress bar, an icon, a chevron, three text views, a click action and accessibility info.
 * bind is the only entry point. It rejects any other item type with an IllegalStateException, then
 * runs the update steps in a fixed order. Each step finds its target view by id under the holder's
 * root view. The constructor's click callback always receives the model from the most recent bind,
 * because each bind replaces the root view's listener.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.android.gms.internal.mlkit_vision_face.o4
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.components.activities.SpendingViewModel
import com.quanerex.android.cardscomponents.components.activities.property.SpendingItemProperty
import com.quanerex.android.cardscomponents.utils.ChevronAlignEnum

class SpendingFooterHolder(
    private val view: View,
    private val onSpendingClickListener: (SpendingViewModel) -> Unit
) : SortActivitiesViewHolder(view) {

    /**
     * Takes Any so the holder can share the list's common bind signature. The type is checked at
     * runtime instead of by the compiler.
     */
    override fun bind(data: Any) {
        when (data) {
            is SpendingViewModel -> {
                updateVisuals(data)
                updateSpendingTitle(data)
                updateSpendingSubtitle(data)
                updateSpendingHint(data)
                updateClickListener(data)
                updateAccessibilityDescription(data)
            }
            else -> throw IllegalStateException("Invalid data. Should be SortActivitiesFooter")
        }
    }

    private fun updateVisuals(data: SpendingViewModel) {
        // The progress bar and icon are touched only when spendingIcon is non-null. Otherwise both
        // keep whatever state the layout or an earlier bind left.
        data.spendingIcon?.apply {
            updateProgressBar(this)
            updateIcon(this)
        }

        // The three lookups are lazy, so only the chevron that is actually shown is searched for.
        // The other two findViewById calls never run.
        val defaultChevron = lazy {
            view
                .findViewById<ImageView>(
                    CardsComponentsIds.ui_sort_activities_item_default_chevron
                )
        }

        val bottomChevron = lazy {
            view
                .findViewById<ImageView>(
                    CardsComponentsIds.ui_sort_activities_spending_chevron_bottom
                )
        }

        val middleChevron = lazy {
            view
                .findViewById<ImageView>(
                    CardsComponentsIds.ui_sort_activities_spending_chevron_middle
                )
        }

        // With no spendingChevron, no chevron is made visible.
        data.spendingChevron?.let {
            // MIDDLE shows the middle chevron and BOTTOM shows the bottom one. Any other result
            // from fromValue falls through to the default chevron.
            when (ChevronAlignEnum.fromValue(it.position)) {
                ChevronAlignEnum.MIDDLE -> middleChevron.value.visibility = View.VISIBLE
                ChevronAlignEnum.BOTTOM -> bottomChevron.value.visibility = View.VISIBLE
                else -> defaultChevron.value.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The icon view is set only when name is non-null. name goes to o4.b as its third argument,
     * after the icon view and a null.
     */
    private fun updateIcon(accountViewModel: SpendingItemProperty) {
        accountViewModel
            .name
            ?.let { iconId ->
                o4.b(
                    view
                        .findViewById<ImageView>(
                            CardsComponentsIds.ui_sort_activities_item_icon
                        ),
                    null,
                    iconId
                )
            }
    }

    private fun updateProgressBar(accountViewModel: SpendingItemProperty) {
        view
            .findViewById<ProgressBar>(CardsComponentsIds.spending_progress_bar)
            .apply {
                visibility = View.VISIBLE
                accountViewModel.percentage?.let { progress = it.toInt() }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                // Using the same color at both ends of the gradient gives a solid fill.
                accountViewModel.color?.let {
                    // Tints the gradient inside the progress layer (index 1) of the drawable
                    val drawable = progressDrawable as? LayerDrawable
                    (
                        (drawable?.getDrawable(1) as? RotateDrawable)?.drawable as?
                            GradientDrawable
                        )
                        ?.setColors(intArrayOf(Color.parseColor(it), Color.parseColor(it)))
                    progressDrawable = drawable
                }
            }
    }

    private fun updateSpendingTitle(spendingViewModel: SpendingViewModel) {
        val titleTextView =
            view
                .findViewById<AndesTextView>(CardsComponentsIds.ui_sort_activities_spending_title)

        // The title text view and its text pass through q4.d, and that result goes to q4.f. The
        // subtitle and hint below follow the same two-call pattern.
        q4.f(q4.d(titleTextView, spendingViewModel.spendingTitle))
    }

    private fun updateSpendingSubtitle(activitiesDetailViewModel: SpendingViewModel) {
        val subTitleTextView =
            view
                .findViewById<AndesTextView>(
                    CardsComponentsIds.ui_sort_activities_spending_subtitle
                )

        q4.f(
            q4.d(
                subTitleTextView,
                activitiesDetailViewModel.spendingSubtitle
            )
        )
    }

    private fun updateSpendingHint(activitiesDetailViewModel: SpendingViewModel) {
        val subTitleTextView =
            view
                .findViewById<AndesTextView>(CardsComponentsIds.ui_sort_activities_spending_hint)

        q4.f(
            q4.d(
                subTitleTextView,
                activitiesDetailViewModel.spendingHint
            )
        )
    }

    private fun updateClickListener(activitiesDetailViewModel: SpendingViewModel) {
        // The listener is set on the whole root view and captures this bind's model. A later bind
        // overwrites it, so a recycled row never reports a stale item.
        view.setOnClickListener {
            onSpendingClickListener.invoke(activitiesDetailViewModel)
        }
    }

    private fun updateAccessibilityDescription(activitiesDetailViewModel: SpendingViewModel) {
        val container = view.findViewById<FrameLayout>(
            CardsComponentsIds.ui_sort_activities_spending_container
        )
        // The accessibility text and role description go on the container FrameLayout, not on the
        // root view that holds the click listener.
        ViewUtils.setAccessibilityInfo(
            container,
            activitiesDetailViewModel.accessibilityText,
            roleDescription = activitiesDetailViewModel.roleDescription
        )
    }

    companion object
}
