/*
 * Interface that declares nothing; implementing it requires no code.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator;

public interface OfflineDeclineExceptionGenerator {
}
