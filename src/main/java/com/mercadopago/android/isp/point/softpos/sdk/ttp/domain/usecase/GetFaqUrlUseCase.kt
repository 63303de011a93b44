/*
 * Maps a FAQ type to a fixed help-page URL, picking one of two variants by whether isMLB holds for
 * the current session.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.FaqUrlType
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

class GetFaqUrlUseCase(private val sessionRepository: SessionInfoSource) {

    /**
     * Session info is read again on every call and nothing is cached, so the result follows the
     * session at call time.
     */
    fun getFaqUrl(faqUrlType: FaqUrlType): String {
        // The boolean that isMLB returns for the session info picks which of the two URLs each type
        // uses.
        val isBrazil = isMLB(sessionRepository.getSessionInfo())

        // The when is an expression without an else branch, so a new FaqUrlType case stops
        // compilation until it gets a branch here.
        return when (faqUrlType) {
            FaqUrlType.FTU_SOFT_POS -> {
                // Any session for which isMLB returns false gets the second URL.
                if (isBrazil) {
                    "https://help.br.example/ajuda/23769"
                } else {
                    "https://help.ar.example/ayuda/23769"
                }
            }
            FaqUrlType.SECURITY_SOFT_POS -> {
                if (isBrazil) {
                    "https://help.br.example/ajuda/29226"
                } else {
                    "https://help.ar.example/ayuda/29226"
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
