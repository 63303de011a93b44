/*
 * Loads a JSON whitelist from a raw resource on a background coroutine, turns each entry into a
 * ModuleTag keyed by its module key name, and publishes those tags plus a fallback tag into
 * ModuleResolver. configure returns at once, and the lateinit fields are assigned later on the IO
 * dispatcher, so reading them before that coroutine finishes throws.
 */
package com.quanerex.android.commons.moduletracking

import android.content.Context
import androidx.collection.ArrayMap
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.moduletracking.model.InitiativeModel
import com.quanerex.android.commons.serialization.GsonParser
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ModuleTrackingManager {

    private lateinit var contexts:  List<InitiativeModel>
    private lateinit var packageXInitiative: ArrayMap<String, ModuleTag>

    /**
     * Yields null if opening or reading the resource fails; the buffer is sized by available() and
     * filled by one read call.
     */
    private fun readContextWhitelist(context: Context) = context.runCatching {
            resources.openRawResource(R.raw.context_whitelist).use {
                ByteArray(it.available()).also { bytes -> it.read(bytes) }
                    .let { bytes -> String(bytes, StandardCharsets.UTF_8) }
            }
        }.getOrNull()

    /**
     * Enable ModuleTracking, setting data to be over writed into ModuleResolver
     */
    fun configure(context: Context) {

        CoroutineScope(IO).launch {

            withContext(IO) {

                // Any exception from parsing or the cast falls back to an empty list, leaving
                // ModuleResolver with only the default mapping.
                contexts = try {
                    GsonParser.getInstance()
                        .fromJsonString(
                            readContextWhitelist(context),
                            object : TypeToken<ArrayList<InitiativeModel>>() {}.type
                        ) as ArrayList<InitiativeModel>
                } catch (e: Exception) {
                    emptyList()
                }
            }

            /* Preparing Registry */

            val mappings = ArrayMap<String, ModuleTag>()
            contexts.forEach {
                val moduleKey = ModuleTracking.Registry.ModuleKey(it.module)
                // Entries whose modules give the same key name overwrite earlier ones, so the last
                // entry wins.
                mappings.put(moduleKey.name, ModuleTag(moduleKey.name, it.applicationName))
            }
            packageXInitiative = mappings

            /* Preparing ModuleResolver */

            val initiative = ModuleTag(null, "all_else_mobile")

            // putAll merges into the resolver's existing mappings rather than replacing them.
            ModuleResolver.mappings.putAll(packageXInitiative as Map<String, ModuleTag>)
            ModuleResolver.defaultMapping = initiative
        }
    }
}
