/*
 * Declares card operations as suspend-style calls: each takes a coroutine Continuation and returns
 * Object, as Kotlin suspend functions do.
 */
package com.quanerex.android.smarttokenization.domain.repository;

import com.quanerex.android.smarttokenization.data.tokenization.remote.model.CardInfoBody;

import kotlin.coroutines.Continuation;

public interface CardRepository {
    Object clearCap_BWLJW6A(String cardId, String flowId, String token, Continuation continuation);

    Object createToken_gIAlu_s(CardInfoBody cardInfoBody, Continuation continuation);
}
