/*
 * Loads the collect widget configuration for the current site from a raw JSON resource and turns
 * it into the CollectConfiguration model. The resource name is built from the site id, so each
 * site needs its own raw file. Gson parses it into CollectConfigurationResponse, and each entry is
 * then mapped into a model method with its enabled flag worked out. When the resource is not
 * found, the error is logged and a failed Result is returned instead of throwing.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.hardcoded

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.q3
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.gadgets.data.source.WidgetConfigurationSource
import com.quanerex.android.mp_gadgets.gadgets.data.source.hardcoded.entities.CollectConfigurationResponse
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectConfiguration
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod as CollectMethodModel
import java.util.Locale

internal class CollectConfigurationDataSource(
    private val context: Context,
) : WidgetConfigurationSource {

    override suspend fun getWidgetConfiguration(): Result<CollectConfiguration> {
        // Lowercasing with Locale.ROOT keeps the name the same on every device locale; for
        // example, site id "ABC" gives
        // "mp_gadgets_gadgets_wdg_collect_configuration_info_abc_dynamic".
        val resourceName = "mp_gadgets_gadgets_wdg_collect_configuration_info_${AuthenticationInstance.siteId}_dynamic"
            .lowercase(Locale.ROOT)
        // A zero identifier means the raw resource does not exist
        val resourceId = q3.d(context, resourceName, "raw")?.takeIf { it != 0 }

        return if (resourceId != null) {
            // The naming policy maps camelCase fields to snake_case keys, so collectMethods reads
            // "collect_methods" and enabledSites reads "enabled_sites".
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // use closes the reader even if parsing throws, but a parse exception is not caught
            // here and leaves the function instead of becoming a failed Result.
            val jsonParsed = context.resources
                .openRawResource(resourceId)
                .bufferedReader()
                .use {
                    gson.fromJson<CollectConfigurationResponse>(
                        it,
                        CollectConfigurationTypeToken().type,
                    )
                }

            Result.success(
                CollectConfiguration(
                    title = q3.c(context, jsonParsed.title),
                    subtitle = q3.c(context, jsonParsed.subtitle),
                    collectMethods = jsonParsed.collectMethods.map { method ->
                        // In an operator session a method is only enabled when every collaborator scope is granted
                        val enabled = !AuthenticationInstance.isOperatorSession ||
                            method.collaboratorScopes.all { CollaboratorScopes.hasScope(it) }
                        // With an empty collaboratorScopes list, all() returns true, so such a
                        // method stays enabled even in an operator session. The arguments are
                        // positional and must follow the model's parameter order.
                        CollectMethodModel(
                            method.id,
                            method.icon,
                            q3.c(context, method.title),
                            method.deeplink,
                            enabled,
                            method.enabledSites,
                        )
                    },
                ),
            )
        } else {
            // The exception that is logged is a different instance from the one returned in the
            // Result.
            ErrorLogger.log(IllegalAccessException())
            Result.failure(IllegalAccessException())
        }
    }
}
