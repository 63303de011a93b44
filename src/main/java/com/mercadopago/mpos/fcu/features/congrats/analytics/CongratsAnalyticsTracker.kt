package com.mercadopago.mpos.fcu.features.congrats.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

/**
 * Tracker of the payment congrats screens (card reader and QR), as CongratsAnalyticsTrackerBinding
 * and ModuleQRPaymentMposLoad2 provide it. Inherits all tracking behaviour from MposTracker and adds
 * no members.
 */
class CongratsAnalyticsTracker : MposTracker()
