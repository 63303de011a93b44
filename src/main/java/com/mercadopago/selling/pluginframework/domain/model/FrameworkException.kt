/*
 * Framework errors, grouped by plugin and system, each with a message built from the offending
 * plugin id or system name.
 */
package com.mercadopago.selling.pluginframework.domain.model

/**
 * The private constructor limits subclasses to this body, so a when over these errors is
 * exhaustive; callers may also catch them as IllegalStateException.
 */
sealed class FrameworkException private constructor(override val message: String) : IllegalStateException(message) {

    // Errors about a single plugin's registration and configuration
    object Plugin {
        data class ConfigurationNotFound(val pluginId: String) : FrameworkException("Plugin $pluginId configuration not found.")

        data class MoreThanOnceInApplication(val pluginId: String) : FrameworkException("Plugin $pluginId is registered more than once in application.")

        data class NotRegistered(val pluginId: String) : FrameworkException("Plugin $pluginId configuration not registered.")
    }

    // Errors about system maps read from json
    object System {
        data class MoreThanOnceMapInJson(val system: String) : FrameworkException("System map $system is registered more than one time in json.")

        data class NotRegistered(val system: String) : FrameworkException("System $system configuration not registered.")

        /**
         * Holds no data, so one shared instance is thrown.
         */
        object SystemMapKeyNotFoundInJson : FrameworkException("System map key not found in json.")
    }
}
