/*
 * Maps a process type to a parser that turns a screen name and an incoming number into an
 * animation id. Only tokenization has a parser, and any name it does not list returns the incoming
 * number unchanged.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType

class GetAnimationIdByNameUseCase {

    /**
     * Each parser takes the screen name, which may be null, and the incoming number. For example,
     * (null, 9) gives 9.
     */
    private val idParsers: Map<ProcessType, ((String?, Int) -> Int)> =
        mapOf(
            ProcessType.TOKENIZATION to { screenId, interator ->
                when (screenId) {
                    "Creating Tokenization" -> 1
                    "PRESENT_CARD" -> 2
                    "HOLD_STILL" -> {
                        // For HOLD_STILL the result depends on the incoming number: 22 gives 32,
                        // 23 gives 33, 2 gives 3, and any other number, such as 5, is returned as
                        // is.
                        when (interator) {
                            22 -> 32
                            23 -> 33
                            2 -> 3
                            else -> interator
                        }
                    }

                    "CARD_READ_OK_PLEASE_REMOVE" -> 4
                    "AUTHORISING_PLEASE_WAIT" -> 5
                    "TOKENIZATION_SUCCESS" -> 6
                    "TOKENIZATION_FAIL" -> 7
                    "TRY_ANOTHER_CARD" -> 2
                    "PRESENT_CARD_AGAIN" -> 2
                    else -> interator
                }
            }
        )
}
