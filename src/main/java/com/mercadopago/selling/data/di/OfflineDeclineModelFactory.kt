package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineModel

/**
 * Factory for retrieving an instance of [OfflineDeclineModel].
 */
internal object OfflineDeclineModelFactory : () -> OfflineDeclineModel by {
    /**
     * Every call to this factory constructs a separate OfflineDeclineModel instance.
     */
    OfflineDeclineModel()
}
