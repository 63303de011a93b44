/*
 * Builds the attestation step provider for the tap-to-pay flow by reading the session repository
 * from CommonsRepositoryModule and checking isMLB on its session info. A match yields a
 * TwoStepAttestationStepProvider, and anything else yields a PrepareAttestationStepProvider, each
 * newly created per call.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory.AttestationStepProvider
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory.PrepareAttestationStepProvider
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory.SessionRepositoryHolder
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory.TwoStepAttestationStepProvider
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepository
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

/**
 * As an object that implements the function type, this single instance can be passed wherever a
 * resolver-to-provider function is expected.
 */
internal object AttestationTtpResourceFactory : (DependencyResolver) -> AttestationStepProvider {
    override fun invoke(resolver: DependencyResolver): AttestationStepProvider {
        // The hard cast throws ClassCastException on invocation if the holder's value is not a
        // SessionRepository.
        val sessionRepository = SessionRepositoryHolder(CommonsRepositoryModule.sessionRepository.resolve()).sessionRepository as SessionRepository
        // Chooses the attestation step provider from the current session data.
        return if (isMLB(sessionRepository.sessionInfo)) TwoStepAttestationStepProvider()
        else PrepareAttestationStepProvider()
    }
}
