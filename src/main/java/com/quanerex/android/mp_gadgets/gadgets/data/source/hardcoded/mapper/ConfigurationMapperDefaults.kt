/*
 * Declares a class that has only an empty companion object and no members.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.hardcoded.mapper

class ConfigurationMapperDefaults {

    companion object
}
