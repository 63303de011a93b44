/*
 * Empty remote flags class whose companion object declares no members.
 */
package com.quanerex.android.remedies.infrastructure.featureflag

class RemoteFeatureFlags {
    companion object
}
