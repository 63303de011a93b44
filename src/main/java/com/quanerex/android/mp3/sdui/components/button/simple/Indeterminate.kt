/*
 * Data-less loading variant tagged "indeterminate"; every decode yields this single object.
 */
package com.quanerex.android.mp3.sdui.components.button.simple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("indeterminate")
internal data object Indeterminate : ButtonLoading
