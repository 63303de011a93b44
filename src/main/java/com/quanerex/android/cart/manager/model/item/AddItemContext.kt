/*
 * Gathers the parameters of an add-item request. A mutable Builder collects the values, and the
 * AddItemContext constructor copies each builder property into its own read-only property. itemId
 * and quantity must be set on the builder before construction, or the constructor throws
 * IllegalArgumentException; every other value may stay null. The context keeps its builder, and
 * equals, hashCode and toString all go through that builder.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Class to wrap add item UseCase params
 */
@Model
class AddItemContext(private val builder: Builder) {
    /**
     * Properties initialize in declaration order, so a builder missing both required values fails
     * on itemId first.
     */
    val itemId: String = builder.itemId ?: throw IllegalArgumentException("itemId can't be null")
    val variationId: String? = builder.variationId
    val quantity: Int = builder.quantity ?: throw IllegalArgumentException("quantity can't be null")
    val note: String? = builder.note
    val itemKits: List<ItemKit>? = builder.itemKits
    val listener: AddItemCallback? = builder.listener
    val trackingContext: String? = builder.trackingContext
    val targetList: String? = builder.targetList
    val flowInfo: String? = builder.flowInfo
    private val flowType: String? = builder.flowType

    class Builder {
        var itemId: String? = null
            private set
        val variationId: String? = null
        var quantity: Int? = null
            private set
        val note: String? = null
        val itemKits: List<ItemKit>? = null
        val listener: AddItemCallback? = null
        var trackingContext: String? = null
            private set
        var targetList: String? = null
            private set
        var flowInfo: String? = null
            private set
        var flowType: String? = null
            private set

        /**
         * The setters return Unit, so builder calls cannot be chained and must be separate
         * statements.
         */
        fun flowInfo(flowInfo: String) {
            this.flowInfo = flowInfo
        }

        fun flowType(flowType: String) {
            this.flowType = flowType
        }

        fun itemId(itemId: String) {
            this.itemId = itemId
        }

        fun quantity(quantity: Int) {
            this.quantity = quantity
        }

        /**
         * This is the only way to set targetList, and it always uses the same fixed value.
         */
        fun setTargetListActive() {
            this.targetList = "active"
        }

        fun trackingContext(trackingContext: String) {
            this.trackingContext = trackingContext
        }
    }

    /**
     * Builder does not override equals or hashCode, so two contexts are equal only when they were
     * built from the same Builder instance.
     */
    override fun equals(other: Any?) = other is AddItemContext && builder == other.builder

    override fun hashCode(): Int {
        return builder.hashCode()
    }

    override fun toString(): String {
        return "AddItemContext(builder=$builder)"
    }
}
