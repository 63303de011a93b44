/*
 * Lists the states the short-URL screen can show; only SuccessState carries data, the resolved
 * TidyUrl.
 */
package com.mercadopago.wallet.shorturl

import com.mercadopago.wallet.shorturl.dto.TidyUrl

sealed class ShortUrlState {
    data class SuccessState(val tidyUrl: TidyUrl) : ShortUrlState() {
        override fun toString(): String = "Success(tidyUrl=$tidyUrl)"
    }
    object LoadingState : ShortUrlState()
    object ErrorState2 : ShortUrlState()
    object UnauthorizedState : ShortUrlState()
}
