/*
 * Serializable holder for one link string, which ActionDiscount builds from its configuration.
 */
package com.quanerex.android.cart.manager.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DeepLink(
    val link: String
) : Serializable
