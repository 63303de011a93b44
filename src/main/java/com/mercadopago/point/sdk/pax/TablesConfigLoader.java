/*
 * Reads the reader's table catalog from an XML asset chosen by device model and keeps it in a
 * lazily created shared instance. loadTables maps PAX_D175 and PAX_D175SBT to the D175 file,
 * PAX_D150 to tables_info.xml and every other type to the Newland file. getTables calls it only
 * while no catalog is cached.
 */
package com.mercadopago.point.sdk.pax;

import android.content.Context;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.pos.PoiType;
import com.mercadopago.point.sdk.pax.tables.TableCatalog;

import java.io.InputStream;

public class TablesConfigLoader {

    public static TablesConfigLoader instance;
    public TableCatalog tables;

    private TablesConfigLoader() {
    }

    public static TablesConfigLoader getInstance() {
        if (instance == null) {
            instance = new TablesConfigLoader();
        }
        return instance;
    }

    public static TableCatalog loadTables(final Context context, final PoiType poiType) {
        TableCatalog loadedTables;

        String tableConfigFileName;

        if (poiType == PoiType.PAX_D175 || poiType == PoiType.PAX_D175SBT) {
            tableConfigFileName = "tables_config/tables_info_d175.xml";
        } else if (poiType == PoiType.PAX_D150) {
            tableConfigFileName = "tables_config/tables_info.xml";
        } else {
            tableConfigFileName = "tables_config/newland_tables.xml";
        }

        // Any exception, such as a missing asset or a parse failure, is logged and turns into a
        // null result instead of propagating.
        try {
            InputStream inputStream = context.getAssets().open(tableConfigFileName);
            loadedTables = PaxXmlParser.INSTANCE.parseTables(inputStream);
        } catch (Exception e) {
            PosReadersLog.INSTANCE.logInfo("Error loading local tables info: " + e.getMessage());
            loadedTables = null;
        }
        return loadedTables;
    }

    public final TableCatalog getTables(final Context context, final PoiType poiType) {
        // A cached catalog is returned whatever poiType later calls pass, while a null from a
        // failed load is not cached, so the next call tries again.
        if (tables == null) {
            PosReadersLog.INSTANCE.logWarn();
            tables = loadTables(context, poiType);
        }
        return tables;
    }

}
