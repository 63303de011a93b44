package com.mercadopago.mpos.fcu.features.closeregister.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

/**
 * Tracker of the cash-register opt-in first-use screen, as FtuOptinTrackerFactory provides it.
 * Inherits all tracking behaviour from MposTracker and adds no members.
 */
class FtuOptinTracker : MposTracker()
