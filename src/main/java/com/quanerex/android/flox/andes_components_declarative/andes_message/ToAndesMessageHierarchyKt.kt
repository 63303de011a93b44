/*
 * Matches the hierarchy name without regard to case, using Locale.ROOT so the device locale cannot
 * change the result: "loud" in any case gives EMPHASIZED, while "quiet", null and any other string
 * give SUBTLE.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_message

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.message.AndesMessageHierarchy
import java.util.Locale

@Composable
fun String?.toAndesMessageHierarchy(): AndesMessageHierarchy = when (this?.uppercase(Locale.ROOT)) {
    "QUIET" -> AndesMessageHierarchy.SUBTLE
    "LOUD" -> AndesMessageHierarchy.EMPHASIZED
    else -> AndesMessageHierarchy.SUBTLE
}
