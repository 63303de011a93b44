/*
 * Returns the access-table entries from H.a.getTables(AccessTables.ALL_TABLES), run through the
 * inherited executeSuspendingFunction with the given reader config.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.repositories

import com.zalrotix.softpos.H

class TablesRepositoryImpl : ARepository(), TablesRepository {

    override suspend fun getTables(readerCfg: ReaderConfig?): Result<List<RegisterAccessEntries>> =
        executeSuspendingFunction(readerCfg) {
            H.a.getTables(AccessTables.ALL_TABLES)
        }
}
