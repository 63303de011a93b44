/*
 * Gives EmptyStateContent.Default each time it is invoked, and the object holds no state of its
 * own.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyStateIconStyleLocal : Lambda<EmptyStateContent>(0), Function0<EmptyStateContent> {

    override fun invoke(): EmptyStateContent = EmptyStateContent.Default
}
