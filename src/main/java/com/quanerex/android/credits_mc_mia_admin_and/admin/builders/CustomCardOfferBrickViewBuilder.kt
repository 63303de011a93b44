/*
 * Builds and binds the card view for bricks of the admin_offer_card ui type. build creates an
 * empty AdminCardView, and bind copies a CustomCardOfferDTO into the shared AdminOfferBuilder
 * state, then fills, hides or re-constrains each part of the card from that state. Parts whose
 * value is missing are set to GONE, buttons are created fresh on each bind, and a card with only
 * image and subtitle content switches to a layout with the subtitle centred.
 */
package com.quanerex.android.credits_mc_mia_admin_and.admin.builders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credits.ui_components.components.builders.BadgeIconPillBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_mc_mia_admin_and.admin.models.CustomCardOfferDTO
import com.quanerex.android.credits_mc_mia_admin_and.admin.views.AdminCardView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "admin_offer_card")
class CustomCardOfferBrickViewBuilder(
    private val state: AdminOfferBuilder = AdminOfferBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View? {
        // Returns no view when the flox has no activity; the card is created with the application
        // context, not the activity.
        val buildContext = flox.safeActivity?.applicationContext ?: return null
        return AdminCardView(buildContext)
    }

    override fun build(flox: Flox, brick: FloxBrick): View? {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val cardView = view as AdminCardView
        // Null brick data leaves the view unbound; data of another type makes this cast throw.
        val vm = brick.data as CustomCardOfferDTO? ?: return

        // One state instance serves every bind of this builder, so each field used below is
        // reassigned first to keep values from an earlier brick out.
        with(state) {
            title = vm.amount?.toModel()
            items = vm.buttons?.map { it.toEventButtonModel(flox) }
            label = vm.image
            badge = vm.state?.getIconPill()
            subtitle = vm.state?.getText()
            amountText = vm.subtitle?.toModel()
            stateText = vm.title?.toModel()
            visible = vm.withPadding
            trackingId = vm.backgroundColor

            title?.toTextBuilder()?.bindTo(cardView.getAmount())
                ?: run { cardView.getAmount().visibility = View.GONE }

            // One AndesButton per item, each with an 18 pixel right margin; setButtons is called
            // only when the DTO has a button list, even an empty one.
            items?.map {
                AndesButton(cardView.context).apply {
                    text = it.text
                    hierarchy = AndesButtonHierarchy.fromString(it.hierarchy)
                    isEnabled = it.isEnabled
                    it.size?.let { buttonSize -> u.v(AndesButtonSize.Companion, buttonSize, this) }
                    setOnClickListener(it.eventClickListener)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 18, 0)
                    }
                }
            }?.let { cardView.setButtons(it) }

            // With a state row present, the buttons are anchored below it
            if (!items.isNullOrEmpty() && subtitle != null) {
                // Clones the layout's current constraints, pins the button container to the parent
                // start and below the state row, then applies them back.
                ConstraintSet().apply {
                    clone(cardView.getConstraintLayout())
                    connect(cardView.getButtonContainer().id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(cardView.getButtonContainer().id, ConstraintSet.TOP, cardView.getState().id, ConstraintSet.BOTTOM)
                    applyTo(cardView.getConstraintLayout())
                }
            }

            // True only when the DTO has none of buttons, amount, state or title; image, subtitle,
            // padding and colour do not count. Example: a DTO with just image and subtitle gives
            // true.
            val simpleTextCardMode = items == null && title == null && badge == null &&
                    subtitle == null && stateText == null

            label?.also {
                cardView.setImageResource(it)

                if (simpleTextCardMode) {
                    (cardView.getImage().layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                        cardView.getImage().layoutParams = this
                    }
                }
            } ?: run { cardView.getImage().visibility = View.GONE }

            badge?.also {
                val pillBuilder = BadgeIconPillBuilder()
                pillBuilder.hierarchy = it.hierarchy
                pillBuilder.type = it.type
                pillBuilder.size = it.size
                pillBuilder.bind(cardView.getStateIcon())
            } ?: run { cardView.getStateIcon().visibility = View.GONE }

            // A missing state text hides the whole state row, which is why the button anchoring
            // above runs only when that text exists.
            subtitle?.toTextBuilder()?.bindTo(cardView.getStateText())
                ?: run {
                    cardView.getStateText().visibility = View.GONE
                    cardView.getState().visibility = View.GONE
                }

            // Throws IllegalStateException when the DTO has no subtitle; the parts above are
            // already bound by then.
            checkNotNull(amountText) { "subtitle must not be null for CardOffer" }
            amountText?.toTextBuilder()?.bindTo(cardView.getSubtitle())

            // Pinning the subtitle to both parent top and parent bottom centres it vertically.
            if (simpleTextCardMode) {
                ConstraintSet().apply {
                    clone(cardView.getConstraintLayout())
                    connect(cardView.getSubtitle().id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(cardView.getSubtitle().id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    applyTo(cardView.getConstraintLayout())
                }
            }

            stateText?.toTextBuilder()?.bindTo(cardView.getTitle())
                ?: run { cardView.getTitle().visibility = View.GONE }

            // Padding changes only when withPadding is set; a missing backgroundColor is passed on
            // as an empty string.
            visible?.let { cardView.setWithPadding(it) }
            cardView.setBackgroundColor(trackingId.orEmpty())
        }
    }
}
