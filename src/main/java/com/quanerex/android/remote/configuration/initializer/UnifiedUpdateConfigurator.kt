/*
 * Adds no members, so subclasses get RemoteConfigurable's behavior unchanged.
 */
package com.quanerex.android.remote.configuration.initializer

abstract class UnifiedUpdateConfigurator : RemoteConfigurable()
