/*
 * Sealed base for container padding sizes; each subclass fixes one dimension resource id.
 */
package com.quanerex.android.credits.ui_components.components.models

import androidx.annotation.DimenRes

sealed class ContainerLayoutPaddingSizeFormat(@DimenRes val size: Int)
