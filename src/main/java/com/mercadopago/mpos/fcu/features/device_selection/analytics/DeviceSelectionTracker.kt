/*
 * Declares an ErrorTracker subclass with no members of its own, built from a StatusRepo.
 */
package com.mercadopago.mpos.fcu.features.device_selection.analytics

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

class DeviceSelectionTracker(sellerRepository: StatusRepo) : ErrorTracker()
