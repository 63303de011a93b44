/*
 * Supplies the per-user storage key for the loading screen by appending the current user id to a
 * fixed prefix.
 */
package com.quanerex.android.mp_search.search.uistorage.loadingscreen.data;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.mp_search.search.commons.data.StoredValue;

public final class LoadingScreenProperty extends StoredValue {
    @Override // com.quanerex.android.mp_search.search.commons.data.StoredValue
    public final PropertyId getPropertyId() {
        // Built anew on each call, so for user id 42 the key is loading_screen_42.
        return new PropertyId<>("loading_screen_" + AuthenticationFacade.getUserId());
    }
}
