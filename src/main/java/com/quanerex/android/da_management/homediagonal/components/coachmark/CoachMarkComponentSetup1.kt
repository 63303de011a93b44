/*
 * Zero-argument function object that forwards each invocation to the action held by the given
 * CoachMarkComponent.
 */
package com.quanerex.android.da_management.homediagonal.components.coachmark

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CoachMarkComponentSetup1(private val outer: CoachMarkComponent) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        outer.action.invoke()
    }
}
