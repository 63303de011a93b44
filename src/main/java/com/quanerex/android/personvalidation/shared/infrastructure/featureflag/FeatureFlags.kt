/*
 * Public class with an empty companion object and no members of its own.
 */
package com.quanerex.android.personvalidation.shared.infrastructure.featureflag

class FeatureFlags {

    companion object
}
