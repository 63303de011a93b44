/*
 * Wraps a NewReadersFlowUseCase, exposed as a public read-only property.
 */
package com.mercadopago.mpos.fcu.commons

import com.mercadopago.mpos.fcu.domain.usecases.initializer.NewReadersFlowUseCase

class NewReadersFlowHolder ( val newReadersFlowUseCase: NewReadersFlowUseCase)
