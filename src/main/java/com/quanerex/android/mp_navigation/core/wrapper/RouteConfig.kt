package com.quanerex.android.mp_navigation.core.wrapper

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents a navigation action.
 *
 * It routes the user towards internal or external destinations based on the provided deeplink and payload.
 *
 * @property url The internal or external deeplink URI string to route to.
 * @property body Key-value parameters to pass to the deeplink.
 */
@Model
data class RouteConfig(
    val url: String? = null,
    val body: Map<String, Any>? = null,
) {
    /**
     * Converts the navigation body payload into a [Bundle].
     *
     * This allows the generated bundle to be passed as extras or arguments to the destination route.
     *
     * @return A [Bundle] containing the mapped data as parameters.
     */
    fun toBundle(): Bundle = bundleOf(*(body ?: emptyMap()).toList().toTypedArray())
}
