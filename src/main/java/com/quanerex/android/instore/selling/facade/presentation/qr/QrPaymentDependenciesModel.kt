/*
 * Bundles the QR listeners and resource providers that QrPaymentFacade.execute registers in the
 * injector or passes to its use cases.
 */
package com.quanerex.android.instore.selling.facade.presentation.qr

import com.quanerex.android.instore.selling.facade.domain.model.SellingResourceProviders
import com.quanerex.android.instore.selling.facade.domain.model.qr.SellingQrListeners

internal data class QrPaymentDependenciesModel(
    val listeners: SellingQrListeners,
    val sellingResourceProviders: SellingResourceProviders
)
