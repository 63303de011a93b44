/*
 * Holds one code string; without SerializedName, Gson would use the key code.
 */
package com.quanerex.android.activation.core.dto.scanqr

data class ValidateCodeCard(
   val code:String
)
