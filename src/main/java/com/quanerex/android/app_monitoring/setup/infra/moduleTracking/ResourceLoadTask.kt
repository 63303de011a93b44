/*
 * Runs as a no-argument function that fills the shared ModuleTracking registries from raw JSON
 * resources. The main-file pass decodes a list into the staging field initiatives, copies each
 * entry into packageMapLazy keyed by module, then clears the staging field. The contingency pass
 * stages its list in viewPaths, fills packageMapLazy and viewSetLazy from it, and then sets
 * loaded.
 */
package com.quanerex.android.app_monitoring.setup.infra.moduleTracking

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Loads the module tracking files: mode 0 reads the main file, any other mode the contingency file.
 */
internal class ResourceLoadTask(
    val mode: Int,
    val context: Context,
    val request: ModuleTrackingConfiguration,
    val json: Json
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // download never yields null. When the file is missing or malformed, the result is
                // an empty list and nothing is registered.
                ModuleTracking.initiatives = download(
                    request.mainFileResourceId,
                    ListSerializer(InitiativeModel.serializer())
                )
                // Duplicate modules overwrite each other: entries (m, A) and then (m, B) leave m
                // mapped to an Initiative named B.
                ModuleTracking.initiatives?.let { initiativeModelList ->
                    initiativeModelList.forEach { model ->
                        ModuleTracking.packageMapLazy.value[model.module] =
                            Initiative(model.applicationName, model.module)
                    }
                    // The staging list is dropped once its entries are in the map.
                    ModuleTracking.initiatives = null
                }
            }
            else -> {
                // With no contingency resource id, viewPaths is not reassigned. The block below
                // then works on whatever viewPaths already holds, and it is skipped if that is
                // null.
                request.contingencyFileResourceId?.let { resourceId ->
                    ModuleTracking.viewPaths = download(
                        resourceId,
                        ListSerializer(ContingencyInitiativesModel.serializer())
                    )
                }
                ModuleTracking.viewPaths?.let { contingencyInitiativesModels ->
                    contingencyInitiativesModels.forEach { model ->
                        val packageName = model.`package`
                        val furyAppName = model.furyAppName
                        // New entries need both a package and a furyAppName. An entry with
                        // strategy New and a null furyAppName is skipped without logging.
                        if (model.strategy == Strategy.New && packageName != null && furyAppName != null) {
                            ModuleTracking.packageMapLazy.value[packageName] = Initiative(
                                packageDefinition = packageName,
                                initiativeName = furyAppName
                            )
                        }
                        // PreviousInitiative entries need only the package. Entries with any other
                        // strategy, or a null one, are ignored.
                        if (model.strategy == Strategy.PreviousInitiative && packageName != null) {
                            ModuleTracking.viewSetLazy.value.add(packageName)
                        }
                    }
                    ModuleTracking.viewPaths = null
                }
                // This is set even when the file was absent or failed to decode, so it shows that
                // loading ran, not that it succeeded. Mode 0 never sets it.
                ModuleTracking.loaded = true
            }
        }
    }

    /** Reads a raw resource and decodes it; logs a warning and returns an empty list on failure. */
    private fun <T> download(resourceId: Int, serializer: KSerializer<List<T>>): List<T> =
        runCatching {
            // use closes the reader even if readText throws. A missing resource id throws here and
            // goes to onFailure.
            context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
        }.fold(
            onSuccess = { text ->
                try {
                    // Malformed JSON or a mismatch with the expected shape lands in the catch
                    // below.
                    json.decodeFromString(serializer, text)
                } catch (e: Exception) {
                    AppMonitoring.logs.log(
                        LogEntry(
                            LogSeverityLevel.WARN,
                            "Error decoding Module Tracking file in AppMonitoring: ${e.message}",
                            e
                        )
                    )
                    emptyList()
                }
            },
            onFailure = { error ->
                AppMonitoring.logs.log(
                    LogEntry(
                        LogSeverityLevel.WARN,
                        "Resource $resourceId in AppMonitoring not found: ${error.message}",
                        error
                    )
                )
                emptyList()
            }
        )
}
