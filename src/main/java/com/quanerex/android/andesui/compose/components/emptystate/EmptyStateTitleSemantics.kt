package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.ui.semantics.w
import androidx.compose.ui.semantics.y
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * One stateless instance, shared by every EmptyStateTitleText modifier.
 */
internal object EmptyStateTitleSemantics : Lambda<Unit>(1), Function1<y, Unit> {

    override fun invoke(receiver: y) {
        w.a(receiver)
    }
}
