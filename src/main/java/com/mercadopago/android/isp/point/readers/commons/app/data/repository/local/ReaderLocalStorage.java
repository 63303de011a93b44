/*
 * Supplies the local storage layer with the team id and data definitions for reader settings. The
 * constructor registers the definitions once, and getDefinitions and getTeamId then return those
 * results on each call.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repository.local;

import com.quanerex.android.authentication.localstorage.catalog.DataDefinitionsCreator;
import com.quanerex.android.local.storage.catalog.SecurityType;
import com.quanerex.android.local.storage.catalog.TeamId;
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.LocalStorageRepository;

import java.util.Map;

/**
 * Local storage for reader settings.
 */
public final class ReaderLocalStorage implements LocalStorageRepository {

    /**
     * Team id.
     */
    public final TeamId teamId;

    /**
     * Creator for data definitions.
     */
    public final DataDefinitionsCreator definitionsCreator;

    /**
     * Default constructor.
     */
    public ReaderLocalStorage() {
        // The assignment inside the argument sets teamId first, so the creator and getTeamId share
        // the same LocalStorageKeys.teamId.
        this.definitionsCreator = new DataDefinitionsCreator(this.teamId = LocalStorageKeys.teamId);
        // Only configuration, selectedReader and masterKeyByDevice are registered; lastDeviceModel
        // and lastConnectedReaderModel from LocalStorageKeys are not.
        this.definitionsCreator.addDefinition(
            LocalStorageKeys.configuration,
            "Reader configurations",
            SecurityType.c.J);
        this.definitionsCreator.addDefinition(
            LocalStorageKeys.selectedReader,
            "Selected reader by user",
            SecurityType.c.J);
        this.definitionsCreator.addDefinition(
            LocalStorageKeys.masterKeyByDevice,
            "key for to sign transaction",
            SecurityType.c.J);
    }

    @Override
    public final Map getDefinitions() {
        // Delegates to the creator built in the constructor, so the result reflects the three
        // definitions added there.
        return this.definitionsCreator.getDefinitions();
    }

    @Override
    public final TeamId getTeamId() {
        return this.teamId;
    }
}
