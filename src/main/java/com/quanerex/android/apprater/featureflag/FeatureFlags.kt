/*
 * Empty class whose companion object gives extension members something to attach to.
 */
package com.quanerex.android.apprater.featureflag

class FeatureFlags {
    companion object
}
