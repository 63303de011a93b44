/*
 * Loads a drawer from a JSON file in the app assets. The file is read on the IO dispatcher,
 * deserialized with Gson into the data model, and then mapped to the domain drawer.
 */
package com.quanerex.android.mp_drawer.drawer.data.repository

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp_drawer.drawer.data.model.DrawerDM
import com.quanerex.android.mp_drawer.drawer.data.repository.mapper.DrawerMapper
import com.quanerex.android.mp_drawer.drawer.domain.model.Drawer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DrawerMockProvider(
    private val context: Context
) {

    private val mapper: DrawerMapper by lazy { DrawerMapper }

    /**
     * Returns null instead of throwing when the file is missing, unreadable or malformed, or when
     * mapping fails. The log entry names only the file, not the cause.
     */
    suspend fun get(fileName: String): Drawer? = withContext(Dispatchers.IO) {
        runCatching {
            // use closes the reader, and the asset stream beneath it, even when reading fails.
            val json = context.assets.open(fileName).bufferedReader().use { it.readText() }
            val dm = GsonParser
                .getInstance()
                .deserialize<DrawerDM>(json, DrawerDM::class.java)

            DrawerMapper.map(dm)
        }
            .onFailure {
                AppMonitoring.logs.e("Error while trying to parse json file: $fileName")
            }
            .getOrNull()
    }
}
