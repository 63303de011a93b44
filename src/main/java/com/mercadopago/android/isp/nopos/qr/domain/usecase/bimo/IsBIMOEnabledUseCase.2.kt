/*
 * Decides whether a feature applies by checking the session with isMLA, then running three checks
 * concurrently and combining them with a logical AND.
 */
package com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo

import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.mercadopago.payment.flow.fcu.domain.models.isMLA

/**
 * True only when isMLA accepts the session and all three checks pass.
 */
class IsBIMOEnabledUseCase(
    private val sessionRepository: SessionInfoSource,
    private val getMposBIMOInitiativeUseCase: GetMposBIMOInitiativeUseCase,
    private val isSellingFrameworkQREnabled: IsSellingFrameworkQREnabled,
    private val isBIMOCompliantUseCase: IsBIMOCompliantUseCase
) {
  suspend operator fun invoke(): Boolean {
    // The cast requires the injected source to be a SessionInfoRepository, and any other
    // implementation throws ClassCastException here.
    if (isMLA((sessionRepository as SessionInfoRepository).getSessionInfo())) {
      // coroutineScope returns only after all three async children finish, and a failure in any of
      // them cancels the others and rethrows.
      return coroutineScope {
        val featureSellingFrameworkQREnabled = async { isSellingFrameworkQREnabled() }
        val featureBIMOEnabled = async { getMposBIMOInitiativeUseCase() }
        val isBIMOCantidated = async { isBIMOCompliantUseCase() }
        // Awaiting stops at the first false, but the scope still waits for the remaining checks
        // before returning.
        featureSellingFrameworkQREnabled.await() && featureBIMOEnabled.await() && isBIMOCantidated.await()
      }
    } else {
      MposLogger.instance.logVerbose()
    }
    // Reached only after the non-MLA branch has logged.
    return false
  }
}
