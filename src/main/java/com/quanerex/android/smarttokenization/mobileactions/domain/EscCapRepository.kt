package com.quanerex.android.smarttokenization.mobileactions.domain

import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CardIdRequest

/** Resets the count of ESC uses (the cap) kept for a card. */
interface EscCapRepository {
    suspend fun clearCap(cardId: CardIdRequest): Result<Unit>
}
