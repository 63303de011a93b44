/*
 * Loading variant tagged "determinate" with Int progress; loadingText defaults to null when
 * omitted.
 */
package com.quanerex.android.mp3.sdui.components.button.simple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("determinate")
internal data class Determinate(val progress: Int, val loadingText: String? = null) : ButtonLoading
