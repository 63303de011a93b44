/*
 * An internal class with no state or methods besides an empty companion object.
 */
package com.quanerex.android.ua_andes_orchestrator.migration.infrastructure.featureflag

internal class FeatureFlags() {

    companion object
}
