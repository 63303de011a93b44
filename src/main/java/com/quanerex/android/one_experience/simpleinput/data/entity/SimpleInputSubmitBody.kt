/*
 * The request body that submit sends, pairing the screen id with the entered value.
 */
package com.quanerex.android.one_experience.simpleinput.data.entity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SimpleInputSubmitBody(
  private val screenId: String,
  private val inputValue: String
)
