/*
 * Turns the component entries of an AddToCartModel into Component objects, each pairing an
 * AddToCartType with a button, input stepper or label view config. resolveComponents walks
 * model.components in order and hands each entry, by its runtime type, to a builder that appends
 * to one shared list, so the output order follows the input order. Each builder takes the cart
 * quantity, or model.quantity when that is null, and checks it against the entry's visibleRange to
 * pick the component state.
 */
package com.quanerex.android.cart.manager.a2c.domain

import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartButtonData
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartLabelData
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartStepperData
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartState
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartType
import com.quanerex.android.cart.manager.a2c.domain.viewconfig.AddToCartButtonViewConfig
import com.quanerex.android.cart.manager.a2c.domain.viewconfig.AddToCartLabelViewConfig
import com.quanerex.android.cart.manager.a2c.domain.viewconfig.AddToCartStepperViewConfig

internal class AddToCartComponentProvider {

    @Suppress("UNCHECKED_CAST")
    private fun buildButtonConfig(
        components: ArrayList<Component>,
        componentData: AddToCartButtonData,
        model: AddToCartModel,
        quantityOfItemAlreadyInCart: Int? = null
    ) {
        components.add(
            Component(
                type = AddToCartType.BUTTON,
                viewConfig = AddToCartButtonViewConfig(
                    text = componentData.text,
                    state = model.state.resolveState(
                        quantityOfItemAlreadyInCart ?: model.quantity,
                        componentData.visibleRange
                    ),
                    size = model.size,
                    hierarchy = componentData.hierarchy,
                    action = componentData.action,
                    style = componentData.style
                )
            )
        )
    }

    /**
     * Uses the same range-based state as the button; the label also carries model.minQuantity
     * beside the entry's text styling.
     */
    private fun buildLabelConfig(
        components: ArrayList<Component>,
        componentData: AddToCartLabelData,
        model: AddToCartModel,
        quantityOfItemAlreadyInCart: Int? = null
    ) {
        components.add(
            Component(
                type = AddToCartType.LABEL,
                viewConfig = AddToCartLabelViewConfig(
                    state = model.state.resolveState(
                        quantityOfItemAlreadyInCart ?: model.quantity,
                        componentData.visibleRange
                    ),
                    text = componentData.text,
                    minQuantity = model.minQuantity,
                    color = componentData.color,
                    weight = componentData.weight,
                    style = componentData.style,
                    textSize = componentData.textSize
                )
            )
        )
    }

    /**
     * The stepper displays the same effective quantity that decides its state; limits, caption,
     * complementary text and preloaded values come from the model, and the plus and minus actions
     * come from the entry.
     */
    private fun buildStepperConfig(
        components: ArrayList<Component>,
        componentData: AddToCartStepperData,
        model: AddToCartModel,
        quantityOfItemAlreadyInCart: Int? = null
    ) {
        components.add(
            Component(
                type = AddToCartType.INPUT_STEPPER,
                viewConfig = AddToCartStepperViewConfig(
                    size = model.size,
                    state = model.state.resolveStepperState(
                        quantityOfItemAlreadyInCart ?: model.quantity,
                        componentData.visibleRange,
                        model.minQuantity
                    ),
                    quantity = quantityOfItemAlreadyInCart ?: model.quantity,
                    maxQuantity = model.maxQuantity,
                    minQuantity = model.minQuantity,
                    actionPlus = componentData.actionAdd,
                    actionMinus = componentData.actionRemove,
                    style = componentData.style,
                    complementaryText = model.complementaryText,
                    preloadedValues = model.preloadedValues,
                    caption = model.caption
                )
            )
        )
    }

    @Suppress("ComplexMethod")
    private fun AddToCartState.resolveState(
        quantityOfItemAlreadyInCart: Int,
        visibleRange: IntRange
    ): AddToCartState {
        return if (quantityOfItemAlreadyInCart > visibleRange.last || quantityOfItemAlreadyInCart < visibleRange.first) {
            AddToCartState.HIDDEN
        } else {
            this
        }
    }

    /**
     * Skips the range check only when the quantity is positive and at least
     * minimumPurchaseQuantity; the first and last branches both fall back to resolveState. With
     * minimum 3 and range 0..2, quantity 4 keeps the state although it is outside the range, while
     * quantity 5 with minimum 6 and range 0..2 becomes HIDDEN.
     */
    private fun AddToCartState.resolveStepperState(
        quantityOfItemAlreadyInCart: Int,
        visibleRange: IntRange,
        minimumPurchaseQuantity: Int,
    ): AddToCartState {
        return when {
            quantityOfItemAlreadyInCart > 0 && quantityOfItemAlreadyInCart < minimumPurchaseQuantity -> {
                resolveState(quantityOfItemAlreadyInCart, visibleRange)
            }

            // Once the minimum purchase quantity is reached the stepper stays visible regardless of the range
            quantityOfItemAlreadyInCart > 0 && quantityOfItemAlreadyInCart >= minimumPurchaseQuantity -> {
                this
            }

            else -> resolveState(quantityOfItemAlreadyInCart, visibleRange)
        }
    }

    /**
     * An entry that matches none of the three data types adds no component, so the result can be
     * shorter than model.components.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveComponents(
        model: AddToCartModel,
        quantityOfItemAlreadyInCart: Int? = null
    ): List<Component> {
        val components = ArrayList<Component>()
        model.components.forEach { componentData ->
            when (componentData) {
                is AddToCartButtonData -> buildButtonConfig(
                    components,
                    componentData,
                    model,
                    quantityOfItemAlreadyInCart
                )
                is AddToCartStepperData -> buildStepperConfig(
                    components,
                    componentData,
                    model,
                    quantityOfItemAlreadyInCart
                )
                is AddToCartLabelData -> buildLabelConfig(
                    components,
                    componentData,
                    model,
                    quantityOfItemAlreadyInCart
                )
            }
        }
        return components
    }
}
