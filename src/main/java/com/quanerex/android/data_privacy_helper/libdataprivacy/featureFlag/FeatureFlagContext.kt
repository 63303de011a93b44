package com.quanerex.android.data_privacy_helper.libdataprivacy.featureFlag

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The context the data privacy flows read their feature flags with, held weakly; the configurer
 * sets it when the feature is enabled, and until then the flags count as off.
 */
class FeatureFlagContext {

    companion object {
        @JvmStatic
        var contextReference: WeakReference<Context> = WeakReference(null)
    }
}
