@file:JvmName("AndesMessageExtensionsKt")

package com.quanerex.android.flox.andes_components_declarative.andes_message

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.message.AndesMessageColor
import java.util.Locale

/**
 * Maps a message colour name, in any letter case, to its message colour. Unknown or null names
 * get informative.
 */
@Composable
fun String?.toAndesMessageColor(): AndesMessageColor = when (this?.uppercase(Locale.ROOT)) {
    "POSITIVE" -> AndesMessageColor.positive()
    "NEGATIVE" -> AndesMessageColor.negative()
    "CAUTION" -> AndesMessageColor.caution()
    else -> AndesMessageColor.informative()
}
