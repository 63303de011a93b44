/*
 * Holds the property id and team id used by the storage catalog entry, so every user reads
 * identical keys.
 */
package com.mercadopago.android.digital_accounts_components.alert_message.storage;

import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.TeamId;

public abstract class StorageKeys {
    public static final PropertyId propertyId = new PropertyId("DACOMPONENTS");
    public static final TeamId teamId = new TeamId("com.mercadopago.android.digital_accounts_components");
}
