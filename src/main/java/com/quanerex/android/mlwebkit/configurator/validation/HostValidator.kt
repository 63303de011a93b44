/*
 * Declares an empty internal class with only a companion object.
 */
package com.quanerex.android.mlwebkit.configurator.validation

internal class HostValidator {
    companion object
}
