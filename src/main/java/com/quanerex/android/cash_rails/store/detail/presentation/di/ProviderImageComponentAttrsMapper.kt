/*
 * Builds ImageComponentAttrsMapper from a track attribute mapper and the store detail action
 * factory, which it receives under the parameter name actionFactory.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.di.CommonsDiModule
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ImageComponentAttrsMapper

internal object ProviderImageComponentAttrsMapper : () -> ImageComponentAttrsMapper {

    /**
     * The action image mapper provider consumes the result.
     */
    override fun invoke(): ImageComponentAttrsMapper = ImageComponentAttrsMapper(
        trackAttrsMapper = CommonsDiModule.trackAttrsMapper(),
        actionFactory = StoreDetailPresentationModule.providerStoreDetailActionFactory
    )
}
