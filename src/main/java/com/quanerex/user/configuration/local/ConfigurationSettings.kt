/*
 * Has no fields or methods; UserConfigurationStorage takes an instance.
 */
package com.quanerex.user.configuration.local

class ConfigurationSettings {
    companion object
}
