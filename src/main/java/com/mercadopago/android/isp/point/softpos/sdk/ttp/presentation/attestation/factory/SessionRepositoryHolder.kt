/*
 * Wraps a SessionInfoSource so it can be passed around as one read-only property.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class SessionRepositoryHolder(val sessionRepository: SessionInfoSource)
