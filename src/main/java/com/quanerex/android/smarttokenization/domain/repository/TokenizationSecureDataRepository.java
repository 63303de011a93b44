/*
 * Declares one suspend-style call pairing a card id with a secure-data string.
 */
package com.quanerex.android.smarttokenization.domain.repository;

import kotlin.coroutines.Continuation;

public interface TokenizationSecureDataRepository {
    Object tokenizationSecure_0E7RQCE(String cardId, String secureData, Continuation continuation);
}
