/*
 * Supplies the per-user storage key for the search bar by appending the current user id to a fixed
 * prefix.
 */
package com.quanerex.android.mp_search.search.uistorage.searchbar.data;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.mp_search.search.commons.data.StoredValue;

public final class SearchBarProperty extends StoredValue {
    @Override // com.quanerex.android.mp_search.search.commons.data.StoredValue
    public final PropertyId getPropertyId() {
        // Built on every call, so for user id 42 the key is search_bar_42.
        return new PropertyId<>("search_bar_" + AuthenticationFacade.getUserId());
    }
}
