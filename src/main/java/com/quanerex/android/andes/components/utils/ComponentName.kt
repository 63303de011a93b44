package com.quanerex.android.andes.components.utils

import androidx.compose.ui.Modifier

/**
 * Marks [modifier] with the component's [name] and whether it is [enabled], as parent data that
 * layouts such as the segmented control read back (see [ComponentNameModifier]).
 */
fun componentName(modifier: Modifier, enabled: Boolean, name: String): Modifier =
    modifier.then(ComponentNameModifier(name, enabled))
