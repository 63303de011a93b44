package com.quanerex.android.mp3.sdui.core

import com.google.gson.JsonObject
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp3.sdui.core.di.DIModule
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal sealed class ComponentModelSource {

    abstract fun toModel(): FujiSDUIComponentModel

    data class ModelSource(
        val component: FujiSDUIComponentModel,
    ) : ComponentModelSource() {
        override fun toModel(): FujiSDUIComponentModel = component

        override fun toString(): String = "Model(component=$component)"
    }

    data class JsonSource(
        val value: String,
    ) : ComponentModelSource() {
        /**
         * The parser is fetched from DIModule on the first toModel call, not when the source is
         * built.
         */
        val jsonParser = lazy { DIModule.jsonParser.get() as Json }

        override fun toModel(): FujiSDUIComponentModel {
            // Only SerializationException is handled here, and onFailure's result stands in for
            // the model. Any other exception reaches the caller.
            return try {
                jsonParser.value.decodeFromString(FujiSDUIComponentModel.serializer(), value)
            } catch (error: SerializationException) {
                onFailure(error)
            }
        }

        private fun onFailure(error: SerializationException): FujiSDUIComponentModel {
            AppMonitoring.errorTracking.addCustomError(error)
            return errorComponentModel(error)
        }

        /**
         * Includes the full JSON text, so the string grows with the payload.
         */
        override fun toString(): String = "Json(value=$value)"
    }

    /**
     * A component that failed to load, standing as the error [model] built from the failure.
     */
    data class Error(
        val model: FujiSDUIComponentModel,
    ) : ComponentModelSource() {
        override fun toModel(): FujiSDUIComponentModel = model

        override fun toString(): String = "Error(model=$model)"
    }
}

/** Type of the model that stands for a component that failed to load. */
internal const val ERROR_COMPONENT_TYPE = "error"

/**
 * The model that takes a failed component's place: of type [ERROR_COMPONENT_TYPE], with the
 * failure's message as its "message" param, for a renderer registered under that type.
 */
internal fun errorComponentModel(error: Throwable): FujiSDUIComponentModel =
    FujiSDUIComponentModel(
        id = ERROR_COMPONENT_TYPE,
        type = ERROR_COMPONENT_TYPE,
        params = JsonObject().apply { addProperty("message", error.message) }
    )
