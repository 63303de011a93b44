/*
 * Holds one session info source, exposed as a read-only property.
 */
package com.mercadopago.mpos.fcu.di.factories

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class SessionRepositoryFactory(val sessionRepository: SessionInfoSource)
