/*
 * Declares one suspend-style call taking the card id, ESC and CVV flags, the site, flow, product
 * and session ids, a BIN and a ValidationModel.
 */
package com.quanerex.android.smarttokenization.domain.repository;

import com.quanerex.android.smarttokenization.core.model.ValidationModel;

import kotlin.coroutines.Continuation;

public interface TokenizationMethodRepository {
    Object tokenizationMethod_LiYkppA(String cardId, boolean escEnabled, String siteId, String flowId, boolean cvvRequired,
            ValidationModel validationModel, String bin, String productId, String sessionId, Continuation continuation);
}
