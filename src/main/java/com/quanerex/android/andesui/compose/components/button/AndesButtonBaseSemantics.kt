package com.quanerex.android.andesui.compose.components.button

import androidx.compose.ui.semantics.v
import androidx.compose.ui.semantics.u
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.w
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.x
import kotlin.jvm.internal.Lambda

/*
 * Semantics block applied to the button root node: sets a boolean semantics
 * flag and tags the node as "AndesButton".
 */
internal object AndesButtonBaseSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semanticsMap: SemanticsPropertyReceiver) {
        // Both writes go to the map passed in and nothing is read from it, so every button root
        // gets the same two entries.
        v.b.a(semanticsMap, x.a[0], true)
        u.t.a(semanticsMap, w.a[9], "AndesButton")
    }
}
