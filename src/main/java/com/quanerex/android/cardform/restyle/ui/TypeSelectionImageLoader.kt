/*
 * Acts as a one-argument function whose behaviour is fixed by the constructor used, recorded in
 * kind. The event constructor makes invoke read its argument as an IdentificationTypeState and,
 * only when selected, send an IdentificationTypeSelected event. The action constructor makes
 * invoke read its argument as an ImageLoader, give it a renderer and both actions, then return it.
 */
package com.quanerex.android.cardform.restyle.ui

import com.quanerex.android.on.demand.resources.core.ktx.onRender
import com.quanerex.android.cardform.restyle.ui.model.IdentificationTypeState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormEvent
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens.ValidateAccountFocusHandler
import com.mercadopago.android.prepaid.common.util.ResourceResultCallback
import com.mercadopago.payment.flow.fcu.utils.extensions.ConditionalImageRenderer
import kotlin.collections.IndexedValue
import com.quanerex.android.on.demand.resources.core.ktx.onFetch

/**
 * Callback with two uses, chosen by the constructor: reporting a selected identification type
 * as a [CardFormEvent], or configuring an [ImageLoader] with a renderer and the given actions.
 */
class TypeSelectionImageLoader : (Any?) -> Any? {
    /**
     * Set to 1 by the action constructor and 0 by the event constructor; invoke sends any value
     * other than 0 down the loader path.
     */
    private val kind: Int
    private val isSelected: Boolean
    private val index: Int
    /**
     * Untyped so one field can hold either constructor's function; the casts in invoke depend on
     * kind matching what was stored here and in payload.
     */
    private val callback: Function<*>
    private val payload: Any?

    constructor(isSelected: Boolean, index: Int, primaryAction: () -> Unit, secondaryAction: () -> Unit) {
        kind = 1
        this.isSelected = isSelected
        this.index = index
        callback = primaryAction
        payload = secondaryAction
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-matching argument throws ClassCastException here.
                val selectedType = value as IdentificationTypeState
                if (isSelected) {
                    // For example, index 1 and payload IndexedValue(3, x) produce
                    // IdentificationTypeSelected(1, 3, selectedType).
                    val typeIndex = (payload as IndexedValue<*>).index
                    val event = CardFormEvent.IdentificationTypeSelected(index, typeIndex, selectedType)
                    (callback as (CardFormEvent) -> Unit).invoke(event)
                }
                return Unit
            }
            else -> {
                val loader = value as ImageLoader
                loader.setRenderer(ConditionalImageRenderer(isSelected, index))
                val primaryAction = callback as () -> Unit
                loader.onFetch(ValidateAccountFocusHandler(4, primaryAction))
                val secondaryAction = payload as () -> Unit
                // The primary action is passed both here and to the fetch handler.
                loader.onRender(ResourceResultCallback(secondaryAction, primaryAction, 2))
                // The same loader is returned, which lets the caller chain further calls.
                return loader
            }
        }
    }

    /**
     * The parameter order differs from the action constructor, with the callback second and the
     * index third.
     */
    constructor(
        isSelected: Boolean,
        onTypeSelected: (CardFormEvent) -> Unit,
        index: Int,
        identificationType: IndexedValue<*>
    ) {
        kind = 0
        this.isSelected = isSelected
        callback = onTypeSelected
        this.index = index
        payload = identificationType
    }
}
