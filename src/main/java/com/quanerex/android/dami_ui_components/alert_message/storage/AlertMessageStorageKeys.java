/*
 * Holds the fixed property and team identifiers used as local-storage catalog keys. Both are
 * created once, when the class loads.
 */
package com.quanerex.android.dami_ui_components.alert_message.storage;

import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.TeamId;

public abstract class AlertMessageStorageKeys {
    public static final PropertyId PROPERTY_ID = new PropertyId<>("DAMIUICOMPONENTS");
    public static final TeamId TEAM_ID = new TeamId("com.mercadopago.android.dami_ui_components.ui_components");
}
