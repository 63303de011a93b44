/*
 * Empty local flags class whose bare companion object declares no members.
 */
package com.quanerex.android.remedies.infrastructure.featureflag

class LocalFeatureFlags() {
    companion object
}
