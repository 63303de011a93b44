package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prevalidation

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

/**
 * Holds only the session info source and declares no validation methods.
 */
class SessionValidator(private val sessionRepository: SessionInfoSource)
