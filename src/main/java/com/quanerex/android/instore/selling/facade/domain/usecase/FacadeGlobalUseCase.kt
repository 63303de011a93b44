/*
 * Takes a SellingFacadeCallback as a plain constructor parameter and stores no property.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.data.facade.SellingFacadeCallback

class FacadeGlobalUseCase(
    facadeGlobalRepository: SellingFacadeCallback
) {}
