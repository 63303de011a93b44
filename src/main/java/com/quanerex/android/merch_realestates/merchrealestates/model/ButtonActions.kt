/*
 * Pairs an optional primary action with an optional secondary action.
 */
package com.quanerex.android.merch_realestates.merchrealestates.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonActions(
    val primary: Actions?,
    val secondary: Actions?
)
