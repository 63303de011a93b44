/*
 * Converts a FrictionInfo into a generic map using JsonUtils.
 */
package com.quanerex.android.congrats.model.track

import com.quanerex.android.ccapcommons.util.JsonUtils

internal fun FrictionInfo.toMap(): Map<String, Any> {
    return JsonUtils.toMap(this)
}
