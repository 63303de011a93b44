/*
 * Holds the two identifiers shared by the suggestion storage catalog: the property key its
 * definition is stored under, and the team id that owns it.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.local;

import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.TeamId;

public abstract class LocalStorageKeys {
    public static final PropertyId propertyId = new PropertyId<>("LocationSuggestionConfiguration");
    public static final TeamId teamId = new TeamId("TCOTransferComponentsLocationSuggestion");
}
