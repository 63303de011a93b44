/*
 * Turns CardModel2 items into carousel cards. onCreateViewHolder has the delegate wrap a fresh
 * CardView2, and onBindViewHolder fills that card from the model held by the carousel's presenter
 * rather than from the adapter's own list. Binding goes through shared state on
 * CarouselRecyclerView: its orderCard field is set from the holder and read back later, so the
 * delegate must be that view class. ListAdapter diffs list updates with CardDiffCallback, and each
 * committed list that differs is forwarded to the carousel listener's updateCardsAndSteps.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardModel2
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardView2
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.OrderCardClickListener

/**
 * Adapter for the Carousel RecyclerView.
 * <p>
 * This class is responsible for creating and binding views for each CardModel in the carousel.
 * It uses an OrderCarouselDelegate to create the actual view for each item.
 * </p>
 *
 * @property viewWrapper The OrderCarouselDelegate that is responsible for creating the card views.
 */
internal class CarouselAdapter(
    private val viewWrapper: OrderCarouselDelegate
) : ListAdapter<CardModel2, CarouselAdapter.CardViewHolder>(CardDiffCallback()) {

    /**
     * @return a new CardViewHolder instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val context = parent.context
        // The card gets a fixed id so onBindViewHolder can find it again inside whatever wrapper
        // the delegate builds around it.
        val cardView = CardView2(context).apply {
            id = ResourceIds.instore_ui_components_core_card_item_order_component
        }
        val cardWrapper: View = viewWrapper.createCardView(cardView)
        // Layout params set by the delegate are kept; only a wrapper with none gets full width and
        // content height.
        cardWrapper.layoutParams = cardWrapper.layoutParams
            ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        return CardViewHolder(cardWrapper)
    }

    /**
     * Binds the data from the CardModel at the given position to the views in the CardViewHolder.
     *
     * @param holder The CardViewHolder to bind to.
     * @param position The position of the item in the adapter.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // The handler captures the bind-time position and looks the card up through the delegate's
        // getCardAt, doing nothing when that returns null.
        holder.itemView.setOnClickListener {
            viewWrapper.getCardAt(position)?.onCardClicked?.invoke()
        }

        // The delegate is cast to CarouselRecyclerView and its orderCard field is used as a
        // hand-off: it is set here from this holder and read back below through the presenter's
        // view, so binding works only when both are the same carousel, as they are when bind
        // created the presenter.
        val carouselView = viewWrapper as CarouselRecyclerView
        carouselView.orderCard = (holder.itemView as ViewGroup).findViewById(ResourceIds.instore_ui_components_core_card_item_order_component)

        val carouselPresenter = carouselView.presenter
        val cardsCount = carouselPresenter.model?.cards?.size ?: 0
        // The card comes from the presenter's OrderCarouselModel, not from getItem; a position at
        // or past its end, for example position 3 with 3 cards, leaves cardModel null and the
        // holder unbound.
        val cardModel = if (position < cardsCount) {
            carouselPresenter.model?.cards?.get(position)
        } else {
            null
        }

        cardModel?.let { cardModelNotNull ->
            val presenterView = carouselPresenter.view as CarouselRecyclerView
            // If the card was not found in the holder, the method returns here, after the item
            // click listener is already set.
            val cardView = presenterView.orderCard ?: return
            cardView.listener = presenterView
            cardView.tag = position

            val containerMini = cardView.cardController
            containerMini.model = cardModelNotNull
            // The card contract that the controller renders into
            val cardContract = containerMini.view
            val cardState = cardModelNotNull.cardState

            // RecyclerView reuses holders, so each optional part (icon, accessories, stepper,
            // right image) is written in both branches on every bind; a missing icon hides the
            // icon view and zeroes the status label padding.
            cardState.iconDrawableRes?.let {
                cardContract.setStatusIcon(it)
            } ?: run {
                val binding = (cardContract as CardView2).binding
                binding.statusLabel.setPadding(0, 0, 0, 0)
                binding.statusIcon.visibility = View.GONE
            }

            cardContract.setStoreName(cardModelNotNull.storeName)
            cardContract.setStatusDescription(cardModelNotNull.statusDescription)

            cardModelNotNull.storeImage?.let {
                cardContract.setStoreImage(it)
            }

            // Default color for the accessory labels
            val DEFAULT_COLOR = "#8C000000"

            // Handle first and second accessory buttons and labels
            val firstAccessory = cardModelNotNull.firstAccessory
            // A missing accessory hides its whole slot (container, button and label); an accessory
            // with no label hides only the label; a label with a null color falls back to
            // DEFAULT_COLOR. The second accessory follows the same three cases.
            if (firstAccessory != null) {
                cardContract.setFirstAccessoryButton(firstAccessory.button)
                val label = firstAccessory.label
                if (label != null) {
                    cardContract.setFirstAccessoryButtonLabel(
                        label.text,
                        label.color ?: DEFAULT_COLOR
                    )
                } else {
                    (cardContract as CardView2).binding.firstAccessoryLabel.visibility = View.GONE
                }
            } else {
                val binding = (cardContract as CardView2).binding
                binding.firstAccessoryLinearContainer.visibility = View.GONE
                binding.firstAccessoryButton.visibility = View.GONE
                binding.firstAccessoryLabel.visibility = View.GONE
            }

            val secondAccessory = cardModelNotNull.secondAccessory
            if (secondAccessory != null) {
                cardContract.setSecondAccessoryButton(secondAccessory.button)
                val label = secondAccessory.label
                if (label != null) {
                    cardContract.setSecondAccessoryButtonLabel(
                        label.text,
                        label.color ?: DEFAULT_COLOR
                    )
                } else {
                    (cardContract as CardView2).binding.secondAccessoryLabel.visibility = View.GONE
                }
            } else {
                val binding = (cardContract as CardView2).binding
                binding.secondAccessoryLinearContainer.visibility = View.GONE
                binding.secondAccessoryButton.visibility = View.GONE
                binding.secondAccessoryLabel.visibility = View.GONE
            }

            // Handle stepper visibility
            val stepper = cardModelNotNull.stepper
            cardContract.setTotalSteps(stepper?.steps ?: 0)

            if (stepper != null) {
                val colorSteps = stepper.colorSteps
                cardContract.setStepperPendingColor(colorSteps.pendingStepColor)
                val stepperCardView = cardContract as CardView2
                val stepperColor = colorSteps.stepColor
                val statusText = cardState.statusText
                val statusColor = cardState.textColor
                val stepperView = stepperCardView.binding.stepper
                // Applies the stepper color and the status label once the stepper is up to date
                val onStepperComplete: () -> Unit = {
                    stepperCardView.setStepperColor(stepperColor)
                    stepperCardView.setStatusLabel(statusText)
                    stepperCardView.setStatusLabelColor(statusColor)
                }
                val displayedStep = stepperView.displayedStep
                val targetStep = stepper.currentStep
                // Animation runs only when moving forward within range: displayed step 2, target
                // 3, total 4 animates, while displayed 3 with target 3, a target of 1 or a target
                // above totalSteps jumps straight there, as does a null displayed step.
                if (displayedStep != null && targetStep <= stepperView.totalSteps && displayedStep + 1 <= targetStep) {
                    // Animates forward from the displayed step to the new one
                    stepperView.animateToStep(targetStep, onStepperComplete)
                } else {
                    // The jump path runs the completion callback at once, so both paths end with
                    // the same stepper color and status label.
                    stepperView.setCurrentStep(targetStep)
                    onStepperComplete()
                }
            } else {
                cardContract.setStatusLabel(cardState.statusText)
                cardContract.setStatusLabelColor(cardState.textColor)
            }

            // Handle right image covered
            cardModelNotNull.rightImage?.let {
                cardContract.setRightImageAccessory(it)
            } ?: run {
                (cardContract as CardView2).binding.actionRightImage.visibility = View.GONE
            }

            // The inner card gets its own OrderCardClickListener, separate from the item-view
            // listener set at the start of binding.
            cardView.setOnClickListener(OrderCardClickListener(cardView))
        }
    }

    override fun onCurrentListChanged(previousList: List<CardModel2>, currentList: List<CardModel2>) {
        super.onCurrentListChanged(previousList, currentList)
        // List equality compares elements with CardModel2 equality, so updateCardsAndSteps fires
        // only when the committed list differs in order or content, not for a resubmitted equal
        // list.
        if (previousList != currentList) {
            (viewWrapper as CarouselRecyclerView).listener?.updateCardsAndSteps(
                previousList,
                currentList
            )
        }
    }

    /**
     * A CardViewHolder that holds a View representing a card in the carousel.
     *
     * @property itemView The View that represents the card.
     */
    internal class CardViewHolder(itemView: View) : RecyclerView.u(itemView) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }

    class CardDiffCallback : DiffUtil.ItemCallback<CardModel2>() {
        override fun areItemsTheSame(oldItem: CardModel2, newItem: CardModel2): Boolean {
            val oldItemId = oldItem.cardId
            val newItemId = newItem.cardId
            // Items are matched by cardId; only when both ids are null does identity fall back to
            // full equality, and a null id never matches a non-null one. Two cards with equal ids
            // but a changed status count as the same item with changed contents, so that holder is
            // rebound in place rather than removed and reinserted.
            return if (oldItemId == null && newItemId == null) {
                oldItem == newItem
            } else {
                oldItemId == newItemId
            }
        }

        override fun areContentsTheSame(oldItem: CardModel2, newItem: CardModel2): Boolean {
            return oldItem == newItem
        }
    }
}
