/*
 * Supplies the per-user storage key for the error screen, a fixed prefix followed by the current
 * user id.
 */
package com.quanerex.android.mp_search.search.uistorage.errorscreen.data;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.mp_search.search.commons.data.StoredValue;

public final class ErrorScreenProperty extends StoredValue {
    @Override // com.quanerex.android.mp_search.search.commons.data.StoredValue
    public final PropertyId getPropertyId() {
        // The user id is read on every call; for id 42 the key is error_screen_42.
        return new PropertyId<>("error_screen_" + AuthenticationFacade.getUserId());
    }
}
