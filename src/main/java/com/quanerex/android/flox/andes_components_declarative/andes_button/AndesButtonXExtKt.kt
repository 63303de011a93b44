@file:JvmName("AndesButtonXExtKt")

package com.quanerex.android.flox.andes_components_declarative.andes_button

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize

// Unknown or null values fall back to the default background type.
@Composable
fun String?.getBackgroundType(): Int = when (this) {
    "onFill" -> AndesButtonDefaults.ON_FILL
    "onFillInverse" -> AndesButtonDefaults.ON_FILL_INVERSE
    else -> AndesButtonDefaults.DEFAULT
}

// Unknown or null values fall back to the loud hierarchy.
@Composable
fun String?.getHierarchy(): AndesButtonHierarchy2 = when (this) {
    "mute" -> AndesButtonHierarchy2.mute()
    "quiet" -> AndesButtonHierarchy2.quiet()
    else -> AndesButtonHierarchy2.loud()
}

// Unknown or null values fall back to the large size.
@Composable
fun String?.getSize(): AndesButtonSize = when (this) {
    "medium" -> AndesButtonSize.medium()
    "small" -> AndesButtonSize.small()
    else -> AndesButtonSize.large()
}
