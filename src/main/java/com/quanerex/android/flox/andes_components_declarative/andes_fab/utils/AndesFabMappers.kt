/*
 * Turns the free-form hierarchy and size strings into Andes button styles during composition,
 * lowercasing them with Locale.ROOT so the result does not depend on the device language.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonHierarchy2
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonSize2
import java.util.Locale

@Composable
fun getHierarchy(hierarchy: String?): AndesFloatingActionButtonHierarchy2 {
    // A null or unknown value gives loud, the same as "loud"; "Quiet" gives quiet.
    return when (hierarchy?.lowercase(Locale.ROOT)) {
        "quiet" -> AndesFloatingActionButtonHierarchy2.quiet()
        "loud" -> AndesFloatingActionButtonHierarchy2.loud()
        else -> AndesFloatingActionButtonHierarchy2.loud()
    }
}

@Composable
fun getSize(size: String?): AndesFloatingActionButtonSize2 {
    // A null or unknown value such as "medium" gives large; "SMALL" gives small.
    return when (size?.lowercase(Locale.ROOT)) {
        "small" -> AndesFloatingActionButtonSize2.small()
        "large" -> AndesFloatingActionButtonSize2.large()
        else -> AndesFloatingActionButtonSize2.large()
    }
}
