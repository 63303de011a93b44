/*
 * Error screen model with two buttons. Like OneButton, it maps its private primary text, primary
 * destination and close destination onto PaymentErrorModel. The second button's text and
 * destination are public properties outside that interface.
 */
package com.mercadopago.selling.payment.errors.domain.model.error

import com.mercadopago.selling.payment.errors.domain.model.attributes.ButtonActionDestination
import com.mercadopago.selling.payment.errors.domain.model.attributes.ScreenType

internal data class TwoButtons(
    override val title: String,
    override val subtitle: String,
    override val imageUrl: String,
    private val primaryButtonText: String,
    private val primaryButtonDestination: ButtonActionDestination,
    val secondaryButtonText: String,
    val secondaryButtonDestination: ButtonActionDestination,
    override val screenType: ScreenType,
    private val closeDestination: ButtonActionDestination,
    override val isDismissible: Boolean
) : PaymentErrorModel {
    override val primaryDestination: ButtonActionDestination
        get() = primaryButtonDestination
    /**
     * Returns closeDestination, not secondaryButtonDestination, so code that needs the second
     * button's destination reads that property directly.
     */
    override val secondaryDestination: ButtonActionDestination
        get() = closeDestination
    override val buttonText: String
        get() = primaryButtonText
}
