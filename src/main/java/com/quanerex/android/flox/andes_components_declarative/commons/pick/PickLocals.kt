package com.quanerex.android.flox.andes_components_declarative.commons.pick

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The pick manager of the enclosing pick group (see ProvidePickGroupManager). Outside a group
 * each reader keeps its own manager, so its picks still work, alone.
 */
internal object LocalPickManager {
    val current: PickManager
        @Composable
        get() = PickGroupManagerLocal.current ?: remember { PickManager() }
}

/** The same manager as [LocalPickManager], under the name the pick list reads it by. */
internal object LocalPickGroup {
    val current: PickManager
        @Composable
        get() = LocalPickManager.current
}
