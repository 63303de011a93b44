/*
 * Stored value whose key is rebuilt on each call from a fixed prefix plus the current user id, so
 * different user ids get different keys.
 */
package com.quanerex.android.mp_search.search.engine.local.data.actions;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.mp_search.search.commons.data.StoredValue;

public final class ActionsDatabaseStorage extends StoredValue {

    @Override
    public final PropertyId getPropertyId() {
        return new PropertyId<>("actions_database_" + AuthenticationFacade.getUserId());
    }
}
