package com.quanerex.android.mp3.sdui.components.button.simple

import kotlinx.serialization.Serializable

@Serializable
internal data object Indeterminate : ButtonLoading
