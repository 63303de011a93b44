/*
 * Wraps the given OfflineDeclineAttributesValidator as an OfflineDeclineExceptionGenerator and
 * exposes it unchanged through the public useCase property.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator

import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.OfflineDeclineAttributesValidator

internal class OfflineDeclineExceptionGenerator2(generateOfflineDecline: OfflineDeclineAttributesValidator) : OfflineDeclineExceptionGenerator {

    val useCase = generateOfflineDecline

}
