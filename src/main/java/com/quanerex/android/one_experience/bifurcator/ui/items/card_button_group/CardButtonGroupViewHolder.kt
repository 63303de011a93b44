/*
 * Renders a CardButtonGroup into a CardButtonGroupView by rebuilding its container. Each button
 * gets one CardButtonView built from its configuration, with 1dp views between consecutive
 * buttons. Rebinding with an equal group does nothing, so the children stay until a different
 * group arrives. The holder's listener is copied to the group view and from there to every button
 * created in the same pass, so it must be set before bind.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button_group

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button_group.CardButtonGroup
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorViewHolder
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.CardButtonView
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.listener.CardButtonListener
import com.quanerex.android.one_experience.one_experience.DrawableResources
import com.quanerex.android.one_experience.one_experience.IdResources
import kotlin.math.roundToInt

internal class CardButtonGroupViewHolder(container: View) : BifurcatorViewHolder(container) {

    private val view = container.findViewById<CardButtonGroupView>(IdResources.one_experience_bifurcator_holder_card_button_group_view)
    /**
     * The last group bound, compared with equals to skip redundant rebuilds.
     */
    private var group: CardButtonGroup? = null
    internal var listener: CardButtonListener? = null

    /**
     * A model that is not a CardButtonGroup makes the cast throw ClassCastException.
     */
    override fun bind(model: BifurcatorItem) {
        (model as CardButtonGroup)
            .let { cardButtonGroup ->
                // Only re-render when the group actually changed
                if (cardButtonGroup != this.group) {
                    this.group = cardButtonGroup
                    listener?.let { view.listener = it }

                    // Clearing first keeps a rebind from stacking new buttons after the old ones.
                    view.binding.container.removeAllViews()
                    // Inside run, view resolves to the presenter's contract. The group view passed
                    // itself as that contract, so the cast yields the same CardButtonGroupView.
                    view.presenter
                        .run { view as CardButtonGroupView }
                        .let { cardButtonGroupView ->
                            cardButtonGroup.buttons
                                .forEachIndexed { index, item ->
                                    item.configuration
                                        .run {
                                            CardButtonView(cardButtonGroupView.context)
                                                .apply {
                                                    // this@run is the button's configuration, the
                                                    // receiver of the enclosing run, not the new view.
                                                    this.render(this@run)
                                                    // A zero radius plus the bottom-radius drawable
                                                    // replace the button card's own corners.
                                                    this.radius = 0f
                                                    this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                                    this.background = ContextCompat.getDrawable(this.context, DrawableResources.one_experience_bifurcator_card_button_bottom_radius)
                                                    // Reads the listener just copied from this holder; a
                                                    // null one sets nothing.
                                                    cardButtonGroupView.listener?.let { this.listener = it }
                                                }
                                        }
                                        .let { cardButtonGroupView.binding.container.addView(it) }

                                    // 1dp divider between consecutive buttons
                                    if (index < (cardButtonGroup.buttons.size - 1)) {
                                        // For three buttons, indices 0 and 1 get a divider and
                                        // index 2 does not.
                                        View(cardButtonGroupView.context)
                                            .apply {
                                                val height = this
                                                    .context
                                                    .resources
                                                    .run {
                                                        // Converts 1dp to pixels for this display and
                                                        // rounds, e.g. density 2.625 gives 2.625, which
                                                        // becomes 3 px.
                                                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, this.displayMetrics)
                                                            .roundToInt()
                                                    }
                                                this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

                                                this.setBackgroundColor(ContextCompat.getColor(this.context, ColorResources.andes_bg_color_primary))
                                            }
                                            .run { cardButtonGroupView.binding.container.addView(this) }
                                    }
                                }

                            // stroke == true skips both false and null, and a null style skips the
                            // whole block.
                            cardButtonGroup
                                .style
                                ?.takeIf { it.stroke == true }
                                ?.let {
                                    cardButtonGroupView.apply {
                                        // Zero elevation removes the card's shadow while the
                                        // background drawable is applied.
                                        cardElevation = 0f
                                        binding.backgroundView.apply {
                                            background = ContextCompat.getDrawable(context, DrawableResources.one_experience_card_button_group_background)
                                        }
                                    }
                                }
                        }
                }
            }
    }
}
