/*
 * Error screen model with a single action button. It implements PaymentErrorModel by exposing its
 * private button fields through the interface's properties. It also carries the ErrorType that
 * identifies the error.
 */
package com.mercadopago.selling.payment.errors.domain.model.error

import com.mercadopago.selling.payment.errors.domain.model.attributes.ButtonActionDestination
import com.mercadopago.selling.payment.errors.domain.model.attributes.ScreenType
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType

internal data class OneButton(
    override val title: String,
    override val subtitle: String,
    override val imageUrl: String,
    private val primaryButtonText: String,
    private val primaryButtonDestination: ButtonActionDestination,
    override val screenType: ScreenType,
    private val closeDestination: ButtonActionDestination,
    val errorId: ErrorType,
    override val isDismissible: Boolean
) : PaymentErrorModel {
    override val primaryDestination: ButtonActionDestination
        get() = primaryButtonDestination
    /**
     * The secondary destination is the close destination, since this model has no second button.
     */
    override val secondaryDestination: ButtonActionDestination
        get() = closeDestination
    override val buttonText: String
        get() = primaryButtonText
}
