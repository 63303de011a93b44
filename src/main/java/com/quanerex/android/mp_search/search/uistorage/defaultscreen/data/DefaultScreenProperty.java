/*
 * Supplies the per-user storage key for the default screen by joining a fixed prefix with the
 * current user id.
 */
package com.quanerex.android.mp_search.search.uistorage.defaultscreen.data;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.mp_search.search.commons.data.StoredValue;

public final class DefaultScreenProperty extends StoredValue {
    @Override // com.quanerex.android.mp_search.search.commons.data.StoredValue
    public final PropertyId getPropertyId() {
        // Read on every call, so for user id 42 the key is default_screen_42.
        return new PropertyId<>("default_screen_" + AuthenticationFacade.getUserId());
    }
}
