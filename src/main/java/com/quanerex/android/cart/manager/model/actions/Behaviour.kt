/*
 * Carries a display style and the click action for a cart element.
 */
package com.quanerex.android.cart.manager.model.actions

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
public data class Behaviour(
    val style: String?,
    val onClickAction: OnClickAction,
) : Serializable
