package com.quanerex.android.smarttokenization.core.model

import com.quanerex.android.smarttokenization.core.track.model.CardInfo
import com.quanerex.android.smarttokenization.core.track.model.TokenInfo

/** The card part of a token, as tracked. */
fun CardToken.toCardInfo(): CardInfo = CardInfo(cardId)

/** The token part, as tracked; the ESC is kept out of the tracked map by [TokenInfo]'s toMap. */
fun CardToken.toTokenInfo(): TokenInfo = TokenInfo(id, esc, null)
