package com.quanerex.android.mlwebkit.core.js.message

import android.util.Size
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mlwebkit.core.utils.Mappable
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext

/**
 * Class that represents the initial information sent to the JS side so it can initialize properly.
 *
 * @property model Returns the model of the current device, which is the commercial name of the device (e.g. "Samsung Galaxy S5 Mini",
 * "Sony Xperia Z1", "iPhone 5S").
 * @property executionContext Returns the execution context of the current webview.
 * @property deviceScreen Returns the resolution of the current device, expressed in pixels.
 */
@Model
class JsNativeInfo internal constructor(val model: String, private val executionContext: WebkitExecutionContext?, private val deviceScreen: Size) : Mappable {

    /**
     * Example: a 1080x1920 screen gives {width=1080, height=1920}, both in pixels.
     */
    private fun mapDeviceScreenDimensions() = mapOf("width" to deviceScreen.width, "height" to deviceScreen.height)

    /**
     * A null executionContext is reported as WebkitExecutionContext.Core's value. Engine and
     * version are fixed literals, not read from the device. These keys are literals, so changing
     * the companion constants does not change the output.
     */
    override fun toMap(): MutableMap<String, Any> =
        mutableMapOf(
            "model" to model,
            "webkit_engine" to "2.0.0",
            "webkit_version" to "18.7.0",
            "webkit_execution_context" to (executionContext ?: WebkitExecutionContext.Core).value,
            "device_dimensions" to mapDeviceScreenDimensions()
        )

    @Suppress("Companion")
    companion object {
        private const val PROTOCOL_MODEL = "model"
        private const val WEBKIT_ENGINE = "webkit_engine"
        private const val WEBKIT_VERSION = "webkit_version"
        private const val EXECUTION_CONTEXT = "webkit_execution_context"
        private const val DEVICE_DIMENSIONS = "device_dimensions"
    }
}
