/*
 * Loads the assistant widget configuration from JSON files bundled in the app assets and returns
 * it wrapped in a Retrofit Response, so callers can handle local data the same way as a network
 * reply. getWidgetConfiguration delegates to loadFromAssets and turns any exception into a 404
 * error response. loadFromAssets builds an asset path from the variant and the site, reads the
 * file, logs read failures, and parses the text with Gson into AssistantWidgetAssetResponse.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.datasource

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.model.AssistantWidgetAssetResponse
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

internal class AssistantWidgetLocalDataSourceImpl(private val context: Context) : AssistantWidgetLocalDataSource {

    /**
     * Load and parse failures are not thrown to the caller: they become Response.error(404) whose
     * body is the exception message, or an empty body when the message is null.
     */
    override suspend fun getWidgetConfiguration(
        variant: AssistantWidgetVariant,
        siteId: String,
        flag: Boolean
    ): Response<AssistantWidgetAssetResponse> = try {
        loadFromAssets(variant, siteId)
    } catch (e: Exception) {
        Response.error(
            404,
            (e.message ?: "").toResponseBody()
        )
    }

    private suspend fun loadFromAssets(
        variant: AssistantWidgetVariant,
        siteId: String
    ): Response<AssistantWidgetAssetResponse> {
        val variantFolder: String
        val variantSuffix: String
        // Each branch assigns both vals, which Kotlin requires before they are read below, so a
        // new variant needs its own branch here.
        when (variant) {
            AssistantWidgetVariant.MaxwellVariant -> {
                variantFolder = WITH_ASSISTANT_FOLDER
                variantSuffix = WIDGET_DATA_WITH_ASSISTANT
            }
            AssistantWidgetVariant.BankingVariant -> {
                variantFolder = WITHOUT_ASSISTANT_FOLDER
                variantSuffix = WIDGET_DATA_WITHOUT_ASSISTANT
            }
        }
        // File suffix per site; the restyle flag is only checked for the assistant variant
        val siteSuffix = when (siteId) {
            "" -> if (variant == AssistantWidgetVariant.MaxwellVariant &&
                MigrationAssistantStateHolder.forced &&
                FeatureFlagChecker.isAsyncFeatureEnabled(
                    RESTYLE_FEATURE_FLAG_KEY,
                    DEFAULT_FLAG
                )
            ) "" else ""
            "" -> ""
            "" -> ""
            else -> ""
        }

        // For example, MaxwellVariant yields
        // "assistantwidget/withassistant/widget_data_with_assistent" followed by the site suffix.
        val fileName = "$JSON_FOLDER_NAME$variantFolder/" +
                "$variantSuffix$siteSuffix"

        // `use` closes the reader even if readText throws; the failure is logged with the full
        // path, then rethrown as a plain Exception that getWidgetConfiguration maps to 404.
        val content = try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ErrorLogger.log(
                Exception("readJsonFromAssets failed - fileName: '$fileName', error: ${e.message}", e)
            )
            null
        } ?: throw Exception("Failed to read $fileName from assets")

        // Gson parse errors are not caught here; they reach getWidgetConfiguration and also become
        // a 404.
        return Response.success(Gson().fromJson(content, AssistantWidgetAssetResponse::class.java))
    }

    /**
     * These strings are joined into the path passed to AssetManager.open, so they must match the
     * asset folder and file names exactly.
     */
    companion object {
        private const val JSON_FOLDER_NAME = "assistantwidget/"
        private const val WITH_ASSISTANT_FOLDER = "withassistant"
        private const val WITHOUT_ASSISTANT_FOLDER = "withoutassistant"
        private const val WIDGET_DATA_WITH_ASSISTANT = "widget_data_with_assistent"
        private const val WIDGET_DATA_WITHOUT_ASSISTANT = "widget_data_without_assistent"
        /**
         * Read only for MaxwellVariant while MigrationAssistantStateHolder.forced is true;
         * DEFAULT_FLAG is the fallback handed to the checker.
         */
        private const val RESTYLE_FEATURE_FLAG_KEY = "is_shortcut_transfer_restyle_enabled"
        private const val DEFAULT_FLAG = false
    }
}
