/*
 * Supplies the per-user storage key for support data, a fixed prefix followed by the current user
 * id.
 */
package com.quanerex.android.mp_search.search.uistorage.support.data;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.mp_search.search.commons.data.StoredValue;

public final class SupportProperty extends StoredValue {
    @Override // com.quanerex.android.mp_search.search.commons.data.StoredValue
    public final PropertyId getPropertyId() {
        // The user id is read on each call; for id 42 the key is support_42.
        return new PropertyId<>("support_" + AuthenticationFacade.getUserId());
    }
}
