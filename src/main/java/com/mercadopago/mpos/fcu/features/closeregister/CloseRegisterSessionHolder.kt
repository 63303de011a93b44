/*
 * Takes a SessionInfoSource at construction but keeps no property for it.
 */
package com.mercadopago.mpos.fcu.features.closeregister

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class CloseRegisterSessionHolder(
    sessionRepository: SessionInfoSource
)
