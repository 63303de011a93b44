/*
 * Registers how the dependency container builds an MpocEventManager, taking each of its five
 * collaborators from the providers of other modules.
 */
package com.mercadopago.android.isp.point.softpos.core.mpoc.di

import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.mpoc.di.MpocLoggingModule
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.core.mpoc.domain.MpocEventManager
import com.mercadopago.android.isp.point.softpos.core.mpoc.domain.MpocEventManagerImpl
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.features.attestation.di.AttestationCrabModule

object CoreMPoCCrabModule : CrabDiModule() {
    // Factory definition: a new MpocEventManager on every resolution
    val mpocEventManager = factory<MpocEventManager> {
        // These provider calls run inside the factory lambda, so each build asks those modules for
        // instances at that moment. Whether they are shared or fresh depends on how each module
        // defines them.
        MpocEventManagerImpl(
            attestationSessionUseCase = CommonsModuleDI.attestationSessionUseCase(),
            selectedFlowUseCase = SoftposModule.selectedFlowUseCase(),
            loggerRepository = MpocLoggingModule.loggerRepository(),
            analyticsTracker = AttestationCrabModule.analyticsTracker(),
            commonsCore = CommonsModuleDI.commonsCore()
        )
    }
}
