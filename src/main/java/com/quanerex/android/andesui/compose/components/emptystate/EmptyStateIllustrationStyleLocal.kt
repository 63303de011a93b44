/*
 * Returns EmptyStateItem.Default on each invocation, as a no-argument lambda object with no
 * captured values.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyStateIllustrationStyleLocal : Lambda<EmptyStateItem>(0), Function0<EmptyStateItem> {

    override fun invoke(): EmptyStateItem {
        return EmptyStateItem.Default
    }
}
