package com.mercadopago.android.isp.point.softpos.di.module

import android.content.Context
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.SdkFlowFileStorageUseCase

internal object LoadSdkFlowUseCaseDefinition : (DependencyResolver) -> SdkFlowFileStorageUseCase {
    /**
     * The context is resolved first and passed to checkNotNull. Only then is the use case constructed with
     * it, the session operation use case and CommonsDataModule's Gson mapper.
     */
    override fun invoke(resolver: DependencyResolver): SdkFlowFileStorageUseCase {
        // Android context obtained from the resolver
        val context: Context = com.google.android.gms.internal.mlkit_vision_common.u.f(resolver)
        checkNotNull(context)
        return SdkFlowFileStorageUseCase(
            context = context,
            sessionOperationUseCase = UseCaseModule.getSdkFlowFileUseCase.resolve(),
            gson = CommonsDataModule.gsonMapper.resolve()
        )
    }
}
