package com.quanerex.android.flox.andes_components_declarative.andes_fab.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonSize
import java.util.Locale

@Composable
fun getHierarchy(hierarchy: String?): AndesFloatingActionButtonHierarchy {
    return when (hierarchy?.lowercase(Locale.ROOT)) {
        "quiet" -> AndesFloatingActionButtonHierarchy.quiet()
        "loud" -> AndesFloatingActionButtonHierarchy.loud()
        else -> AndesFloatingActionButtonHierarchy.loud()
    }
}

@Composable
fun getSize(size: String?): AndesFloatingActionButtonSize {
    // Null or unknown sizes fall back to large.
    return when (size?.lowercase(Locale.ROOT)) {
        "small" -> AndesFloatingActionButtonSize.small()
        "large" -> AndesFloatingActionButtonSize.large()
        else -> AndesFloatingActionButtonSize.large()
    }
}
