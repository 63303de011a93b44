/*
 * Records an intent id and a tokenization type both in fields and in a KeyValueStorage that is
 * created lazily on the first setter call.
 */
package com.quanerex.android.smarttokenization.core.provider;

import com.quanerex.android.sessionscope.authorization.transition.presentation.ScopeTransitionFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Tokenization Storage
 * com.quanerex.android.smarttokenization.core.provider
 */
public final class TokenizationStorage {

    public String intentId;
    public String tokenizationType;

    /**
     * Built by LazyKt.lazy with a ScopeTransitionFactory as its initializer. getStorage casts the
     * produced value, so that initializer must yield a KeyValueStorage or the first setter throws
     * ClassCastException.
     */
    public final Lazy storage = LazyKt.lazy(new ScopeTransitionFactory(16));

    public final void setIntentId(String intentId) {
        // A null id is stored as an empty string, while the field keeps the null as given.
        getStorage().put("INTENT_ID_STORAGE", intentId == null ? "" : intentId);
        this.intentId = intentId;
    }

    public final void setTokenizationType(String tokenizationType) {
        getStorage().put("TOKENIZATION_TYPE_STORAGE", tokenizationType == null ? "" : tokenizationType);
        this.tokenizationType = tokenizationType;
    }

    private KeyValueStorage getStorage() {
        return (KeyValueStorage) this.storage.getValue();
    }

}
