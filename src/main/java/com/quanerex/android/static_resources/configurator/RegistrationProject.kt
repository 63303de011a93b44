/*
 * Holds one project's name, site and supported version for registration.
 */
package com.quanerex.android.static_resources.configurator

data class RegistrationProject(
    val name: String,
    val site: String,
    val supportedVersion: String,
)
