/*
 * Base RecyclerView view holder for section items. bind looks up the coach-mark step whose
 * componentId matches the bound item; when such a step exists and a listener was given, it asks
 * the listener to show that step anchored to itemView, then stores the item. The companion helper
 * overrides a view's margins from an optional LayoutDimension, converting each side from dp
 * through dpToPx. Any side for which dpToPx returns null keeps its current margin.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.da_management.commons.utils.dpToPx
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.dto.LayoutDimension
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import java.util.Locale

@Suppress("UndocumentedPublicClass")
abstract class BaseSectionViewHolder(
    binding: ViewBinding,
    private val coachMarkListener: CoachmarkStepListener? = null,
    private val coachMarkConfig: CoachMarkDto? = null
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(itemData: ComponentIdProvider) {
        itemData.componentId?.let { componentId ->
            val step = coachMarkConfig?.steps?.find { it.componentId == componentId }
            // Both a matching step and a listener are needed; without either, only itemData is
            // stored.
            if (step == null || coachMarkListener == null) return@let

            // The step's position in the configured list is passed as its index, alongside a step
            // built from its texts, with null texts replaced by empty strings.
            coachMarkListener.showCoachmarkStep(
                coachMarkConfig?.steps?.indexOf(step) ?: return@let,
                AndesWalkthroughCoachmarkStep(
                    step.title.orEmpty(),
                    step.description.orEmpty(),
                    step.nextText.orEmpty(),
                    itemView,
                    AndesWalkthroughCoachmarkStyle.values().find {
                        // Style names are compared in lowercase against step.style, so "rectangle"
                        // selects RECTANGLE; a null or unknown style also falls back to RECTANGLE.
                        it.name.lowercase(Locale.ROOT) == step.style
                    } ?: AndesWalkthroughCoachmarkStyle.RECTANGLE,
                    false
                )
            )
        }

        // Set on every bind, whether or not a coach-mark step was shown.
        this.itemData = itemData
    }

    /**
     * Last item passed to bind; null until the first bind.
     */
    var itemData: ComponentIdProvider? = null

    @Suppress("ComplexCondition")
    companion object {

        fun applyLayoutDimension(layoutDimension: LayoutDimension?, view: View) {
            // A null layoutDimension leaves the view untouched.
            layoutDimension?.let { currentLayoutDimension ->
                val params = view.layoutParams as ViewGroup.MarginLayoutParams

                // The cast requires layout params that support margins; each side falls back to
                // its current margin when dpToPx yields null.
                val newLeft = dpToPx(view, currentLayoutDimension.marginStart) ?: params.marginStart

                val newTop = dpToPx(view, currentLayoutDimension.marginTop) ?: params.topMargin

                val newRight = dpToPx(view, currentLayoutDimension.marginEnd) ?: params.marginEnd

                val newBottom = dpToPx(view, currentLayoutDimension.marginBottom) ?: params.bottomMargin

                params.setMargins(
                    newLeft,
                    newTop,
                    newRight,
                    newBottom
                )
                // Reassigning layoutParams makes the view lay itself out again with the new
                // margins.
                view.layoutParams = params
            }
        }
    }
}
