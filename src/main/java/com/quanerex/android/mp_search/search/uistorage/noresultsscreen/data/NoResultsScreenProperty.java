/*
 * Supplies the per-user storage key for the no-results screen, built from a fixed prefix and the
 * current user id.
 */
package com.quanerex.android.mp_search.search.uistorage.noresultsscreen.data;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.mp_search.search.commons.data.StoredValue;

public final class NoResultsScreenProperty extends StoredValue {
    @Override // com.quanerex.android.mp_search.search.commons.data.StoredValue
    public final PropertyId getPropertyId() {
        // The user id is read on each call; for id 42 the key is no_results_screen_42.
        return new PropertyId<>("no_results_screen_" + AuthenticationFacade.getUserId());
    }
}
