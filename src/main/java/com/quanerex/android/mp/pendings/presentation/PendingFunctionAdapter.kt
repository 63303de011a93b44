/*
 * Packs many unrelated single-argument functions into one callable type: the constructor's classId
 * fixes which branch invoke runs, and each branch casts its argument to the type that branch
 * needs. Branches set Compose accessibility semantics, format a stack frame, build objects through
 * DIModule factories from a DependencyResolver, or pick a FujiBadgeStyle colour from a
 * ColorScheme.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.common.cache.DIModule
import com.quanerex.android.mp3.components.activity.clearActivityDescriptionSemantics
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.foundations.ColorScheme

// Single-argument callback whose behaviour is selected by classId.
class PendingFunctionAdapter(val classId: Int) : (Any?) -> Any? {
    /**
     * A classId outside 0 to 28, including a negative one, lands in else and expects a
     * ColorScheme; passing the wrong argument type to any branch throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? = when (classId) {
        // Branches 0 to 7 mutate the semantics receiver and return Unit; a lower traversalIndex
        // makes a node read earlier among its siblings, so 7 (-5) comes before 2 (-3), 4 (-2) and
        // 0 (100).
        0 -> {
            (o as SemanticsPropertyReceiver).traversalIndex = 100.0f
            Unit
        }
        1 -> {
            (o as SemanticsPropertyReceiver).disabled()
            Unit
        }
        2 -> {
            (o as SemanticsPropertyReceiver).traversalIndex = -3.0f
            Unit
        }
        3 -> {
            (o as SemanticsPropertyReceiver).traversalIndex = -3.0f
            Unit
        }
        4 -> {
            (o as SemanticsPropertyReceiver).traversalIndex = -2.0f
            Unit
        }
        5 -> {
            (o as SemanticsPropertyReceiver).traversalIndex = -2.0f
            Unit
        }
        6 -> {
            (o as SemanticsPropertyReceiver).isTraversalGroup = true
            Unit
        }
        7 -> {
            (o as SemanticsPropertyReceiver).traversalIndex = -5.0f
            Unit
        }
        8 -> {
            val element = o as StackTraceElement
            "at ${element.className}.${element.methodName}(${element.fileName}:${element.lineNumber})"
        }
        9 -> DIModule.fifthFactory(o as DependencyResolver)
        10 -> DIModule.secondFactory(o as DependencyResolver)
        11 -> DIModule.firstFactory(o as DependencyResolver)
        12 -> DIModule.fourthFactory(o as DependencyResolver)
        13 -> DIModule.seventhFactory(o as DependencyResolver)
        14 -> DIModule.thirdFactory(o as DependencyResolver)
        15 -> DIModule.sixthFactory(o as DependencyResolver)
        16 -> DIModule.eighthFactory(o as DependencyResolver)
        17 -> clearActivityDescriptionSemantics(o as SemanticsPropertyReceiver)
        18 -> FujiBadgeStyle.seventhColor(o as ColorScheme)
        19 -> FujiBadgeStyle.eighthColor(o as ColorScheme)
        20 -> FujiBadgeStyle.secondColor(o as ColorScheme)
        21 -> FujiBadgeStyle.thirteenthColor(o as ColorScheme)
        22 -> FujiBadgeStyle.fifteenthColor(o as ColorScheme)
        23 -> FujiBadgeStyle.sixteenthColor(o as ColorScheme)
        24 -> FujiBadgeStyle.sixthColor(o as ColorScheme)
        25 -> FujiBadgeStyle.firstColor(o as ColorScheme)
        26 -> FujiBadgeStyle.thirdColor(o as ColorScheme)
        27 -> FujiBadgeStyle.tenthColor(o as ColorScheme)
        28 -> FujiBadgeStyle.eleventhColor(o as ColorScheme)
        else -> FujiBadgeStyle.fourteenthColor(o as ColorScheme)
    }
}
