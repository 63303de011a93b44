/*
 * Supplies the storage key for tracking configurations, kept apart for each user by appending the
 * AuthenticationFacade user id to a fixed prefix.
 */
package com.quanerex.android.mp_search.search.tracking.data;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.mp_search.search.commons.data.StoredValue;

public final class TrackingConfigurationsProperty extends StoredValue {
    @Override // com.quanerex.android.mp_search.search.commons.data.StoredValue
    public final PropertyId getPropertyId() {
        // A new key is built on every call, so for user id 42 it returns
        // tracking_configurations_42.
        return new PropertyId<>("tracking_configurations_" + AuthenticationFacade.getUserId());
    }
}
