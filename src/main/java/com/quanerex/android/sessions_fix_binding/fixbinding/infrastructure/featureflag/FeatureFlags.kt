/*
 * Empty class; its companion object is empty and can receive extensions.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.featureflag

class FeatureFlags {

    companion object
}
