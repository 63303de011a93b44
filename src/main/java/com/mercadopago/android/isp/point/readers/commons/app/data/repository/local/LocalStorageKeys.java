package com.mercadopago.android.isp.point.readers.commons.app.data.repository.local;

import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.TeamId;

/**
 * Local storage keys.
 */
public abstract class LocalStorageKeys {

    /**
     * Team id.
     */
    public static final TeamId teamId = new TeamId("mpos");

    /**
     * Property for readers settings.
     */
    public static final PropertyId<String> configuration =
        new PropertyId(ReaderPropertyEnum.CONFIGURATION.getString());

    /**
     * Property for the selected reader.
     */
    public static final PropertyId<String> selectedReader =
        new PropertyId(ReaderPropertyEnum.SELECTED_READER.getString());

    /**
     * Property for the master key.
     */
    public static final PropertyId<String> masterKeyByDevice =
        new PropertyId(ReaderPropertyEnum.MASTER_KEY_BY_DEVICE.getString());

    /**
     * Property for the last device model.
     */
    public static final PropertyId<String> lastDeviceModel;

    /**
     * Property for the last connected reader model.
     */
    public static final PropertyId<String> lastConnectedReaderModel;

    static {
        // The paired readers property is created but not kept.
        new PropertyId(ReaderPropertyEnum.PAIRED_READERS.getString());
        lastDeviceModel = new PropertyId(ReaderPropertyEnum.LAST_DEVICE_MODEL.getString());
        lastConnectedReaderModel = new PropertyId(ReaderPropertyEnum.LAST_CONNECTED_READER_MODEL.getString());
    }
}
