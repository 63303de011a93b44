/*
 * Holds one shared TeamId constant; abstract, so it cannot be instantiated directly.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons;

import com.quanerex.android.local.storage.catalog.TeamId;

public abstract class TransferComponentsTeam {

    public static final TeamId teamId = new TeamId("TransferComponents");

}
