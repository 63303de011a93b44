/*
 * A read-only view of a card action: its type, identifier, value and snackbar.
 */
package com.quanerex.android.da_management.commons.entities.remote;

public interface RemoteCardAction {
    String getActionType();

    String getIdentifier();

    Snackbar getSnackbar();

    String getValue();
}
