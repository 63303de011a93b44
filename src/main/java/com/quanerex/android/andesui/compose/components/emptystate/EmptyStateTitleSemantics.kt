/*
 * Marks a semantics node as a heading. EmptyStateTitleText passes this object, together with
 * Modifier and false, to mc.v when it builds the title's modifier.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object EmptyStateTitleSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
