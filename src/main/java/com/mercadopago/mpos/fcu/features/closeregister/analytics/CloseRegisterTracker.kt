package com.mercadopago.mpos.fcu.features.closeregister.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

/**
 * Tracker of the close-register screens, as CloseRegisterTrackerFactory provides it. Like the other
 * close-register trackings, it inherits all tracking behaviour from MposTracker and adds no members.
 */
class CloseRegisterTracker : MposTracker()
