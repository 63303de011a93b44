/*
 * Empty class whose bare companion object can receive extension members.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.featureflag

class FeatureFlagOverrides{

    companion object
}
