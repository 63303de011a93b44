/*
 * Keeps a mutable header map seeded with one landing header, plus a feature checker built from
 * FeatureFlagHelper.
 */
package com.quanerex.android.mlwebkit.webkitcomponent

import com.quanerex.android.mlwebkit.webkitcomponent.security.FeatureFlagHelper
import com.quanerex.android.mlwebkit.webkitcomponent.security.WebKitFeatureCheckerImpl

class WebKitRequestHeaders {
    val headers : HashMap<String,String> = HashMap();
    val featureChecker = WebKitFeatureCheckerImpl(FeatureFlagHelper)

    constructor() {
        // Set on every new instance; callers may overwrite it.
        headers["x-webkit-landing"] = "true"
    }

    companion object
}
