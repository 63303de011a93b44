/*
 * Registers use-case bindings with the crab DI container, each built in a factory lambda from
 * repositories and use cases held by other modules (EMV, core, NFC, tokenization). Dependencies
 * are fetched with get() and downcast to the concrete type the constructor needs. Two bindings
 * also need an Android context and resolve it the same way. The NFC position dependencies binding
 * chains to this module's own remote NFC position binding.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.google.android.gms.internal.mlkit_vision_common.m4
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.quanerex.android.mpoc.di.MpocCoreModule
import com.quanerex.android.mpoc.di.MpocNfcModule
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationListener
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationReader
import com.quanerex.android.mpoc.domain.usecase.IsNfcPositionV2EnabledUseCase
import com.mercadopago.android.isp.mpoc.mpp.di.MppEmvModule
import com.mercadopago.android.isp.mpoc.mpp.domain.repository.emv.EmvTablesRepository
import com.mercadopago.android.isp.point.mpoc.tte.data.TokenizationRepository
import com.mercadopago.android.isp.point.mpoc.tte.domain.GetAlertModelErrorUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.GetNfcAntennaInitiativeUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.GetRemoteNfcPositionUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.NfcPositionDependencies
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteConfigUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteSettingsUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteStateUseCase
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase.ProcessUseCase

object UseCaseCrabModule : DependencyModule() {

    /**
     * The downcast throws ClassCastException if the tables binding in MppEmvModule yields an
     * object of another type.
     */
    val getTablesUseCase = factory<GetTablesUseCase> {
        GetTablesUseCase(
            MppEmvModule.tablesRepository.get() as EmvTablesRepository
        )
    }

    internal val getAlertModelErrorUseCase = factory<GetAlertModelErrorUseCase> {
        // Prefer the wrapped application context, otherwise fall back to the resolver's context
        val context = ApplicationContextResolver.applicationContext(this)?.applicationContext?.let { m4.a(it) } ?: run {
            // Reached when the resolver gives null, its applicationContext is null, or m4.a
            // returns null; checkNotNull then fails with IllegalStateException rather than passing
            // a null context to the use case.
            val fallbackContext = ApplicationContextResolver.applicationContext(this)
            checkNotNull(fallbackContext)
            fallbackContext
        }
        GetAlertModelErrorUseCase(context)
    }

    /**
     * ProcessUseCase takes no dependencies, so this factory only constructs it.
     */
    internal val getAnimationIdByNameUseCase = factory<ProcessUseCase> {
        ProcessUseCase()
    }

    /**
     * This and the next two bindings all take the same tokenization repository binding; the
     * property names differ from the class each one builds.
     */
    internal val getTokenizationUseCase = factory<TteSettingsUseCase> {
        TteSettingsUseCase(
            RepositoryCrabModule.tokenizationRepository.get() as TokenizationRepository
        )
    }

    internal val setTokenizationUseCase = factory<TteConfigUseCase> {
        TteConfigUseCase(
            RepositoryCrabModule.tokenizationRepository.get() as TokenizationRepository
        )
    }

    internal val clearTokenizationUseCase = factory<TteStateUseCase> {
        TteStateUseCase(
            RepositoryCrabModule.tokenizationRepository.get() as TokenizationRepository
        )
    }

    /**
     * Reads from the core module's ignite repository binding, downcast to MpocRepository.
     */
    val getNfcAntennaInitiativeUseCase = factory {
        GetNfcAntennaInitiativeUseCase(
            MpocCoreModule.igniteRepository.get() as MpocRepository
        )
    }

    /**
     * Combines an NFC location reader from the EMV module with a listener and an enabled-check use
     * case from the NFC module.
     */
    val getRemoteNfcPositionUseCase = factory {
        GetRemoteNfcPositionUseCase(
            MppEmvModule.nfcLocationRepository.get() as NfcLocationReader,
            MpocNfcModule.nfcPositionV2Repository.get() as NfcLocationListener,
            MpocNfcModule.isNfcPositionV2EnabledUseCase.get() as IsNfcPositionV2EnabledUseCase
        )
    }

    val getNfcPosUseCase = factory {
        // Prefer the wrapped application context, otherwise fall back to the resolver's context
        val context = ApplicationContextResolver.applicationContext(this)?.applicationContext?.let { m4.a(it) } ?: run {
            // Same fallback as in getAlertModelErrorUseCase.
            val fallbackContext = ApplicationContextResolver.applicationContext(this)
            checkNotNull(fallbackContext)
            fallbackContext
        }
        // Obtained through this module's own binding, so the three NFC sources above are wired in
        // one place.
        val remoteNfcPositionUseCase = getRemoteNfcPositionUseCase.get() as GetRemoteNfcPositionUseCase
        NfcPositionDependencies(context, remoteNfcPositionUseCase)
    }
}
