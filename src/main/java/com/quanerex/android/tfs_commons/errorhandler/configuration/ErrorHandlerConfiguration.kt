/*
 * Builds an error-screen configuration through its nested Builder. The caller sets message and
 * action on the Builder, then build() fills in title and subtitle from string resources according
 * to the type. The filled-in values go to the private constructor, so the Builder is the only way
 * to create an instance.
 */
package com.quanerex.android.tfs_commons.errorhandler.configuration

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.tfs_commons.errorhandler.e

class ErrorHandlerConfiguration private constructor(
    val type: Type,
    val message: String?,
    val icon: Drawable?,
    val title: String,
    val subtitle: String,
    val action: Action?,
    throwable: Throwable? = null
) {
    class Action(val text: String, val onClick: () -> Unit)

    enum class Type {
        CUSTOM,
        NETWORK,
        UNKNOWN
    }

    class Builder(val context: Context) {
        var message: String? = null
        var action: Action? = null
        /**
         * Defaults to UNKNOWN, which makes build() use the server error title and subtitle.
         */
        private var type: Type = Type.UNKNOWN
        private var title: String = ""
        private var subtitle: String = ""

        fun build(): ErrorHandlerConfiguration {
            // With CUSTOM, build() keeps the title the builder already holds, which is empty by
            // default. NETWORK and UNKNOWN replace it with a resource string read through the
            // Builder's Context each time build() runs.
            title = when (type) {
                Type.CUSTOM -> title
                Type.NETWORK -> {
                    context.resources.getString(e.ui_components_errorhandler_network_title)
                }
                Type.UNKNOWN -> {
                    context.resources.getString(e.ui_components_errorhandler_server_title)
                }
            }

            subtitle = when (type) {
                Type.CUSTOM -> subtitle
                Type.NETWORK -> context.resources.getString(e.ui_components_errorhandler_network_subtitle)
                Type.UNKNOWN -> context.resources.getString(e.ui_components_errorhandler_server_subtitle)
            }

            return ErrorHandlerConfiguration(type, message, null, title, subtitle, action)
        }
    }
}
