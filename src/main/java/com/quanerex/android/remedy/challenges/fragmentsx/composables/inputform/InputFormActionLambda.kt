/*
 * Runs one of many two-argument behaviours chosen by caseIndex when invoked, so one class can
 * stand in for many separate lambdas. Each branch casts p1 and p2 to the types it needs and
 * returns that branch's value. The input-form cases take an InputModel with a String or Boolean,
 * and one of them changes the model's prefix selection. Cases 17 to 19 work on Ints. Most of the
 * rest pass a Uri and a Bundle to an action handler and return the action it creates.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import android.net.Uri
import android.os.Bundle

import com.quanerex.android.remedy.dtos.FilteredItemRow
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedychallenge.mobileactions.RemedyChallengeActionHandler
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.internal.measure.FlagMetric
import com.quanerex.android.security.security_preferences.actions.SecurityPreferencesActionHandler
import com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.router.EnrollmentActionHandler
import com.quanerex.android.smarttokenization.mobileactions.core.SmartTokenizationHandler

/**
 * Two-argument lambdas kept as stable instances; the behaviour is selected by [caseIndex].
 */
internal class InputFormActionLambda(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts before doing anything else, so an argument of the wrong type, or a null
     * where a non-null type is cast, throws before any work or state change. Callers must pair
     * each caseIndex with the argument types its branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Cases 0 to 15 only check the argument types and return Unit. The second argument is a
        // Boolean in cases 0, 12 and 15 and a String in all the others.
        0 -> {
            p1 as InputModel
            p2 as Boolean
            Unit
        }
        1 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        2 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        3 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        4 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        5 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        6 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        7 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        // Indices 8 and 9 share this branch, so instances built with either number behave the
        // same.
        8, 9 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        10 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        11 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        12 -> {
            p1 as InputModel
            p2 as Boolean
            Unit
        }
        13 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        14 -> {
            p1 as InputModel
            p2 as String
            Unit
        }
        15 -> {
            p1 as InputModel
            p2 as Boolean
            Unit
        }
        16 -> {
            // If the model has no prefix, nothing changes. If the prefix list is null or no item's
            // type equals the string, itemSelected is set to null. For example, "MX" against items
            // typed AR, BR and MX selects the third item.
            val model = p1 as InputModel
            val prefixValue = p2 as String
            // Select the prefix item whose type matches the chosen value
            model.prefix?.let { prefix ->
                prefix.itemSelected = model.prefix?.prefixItemList?.find { it.type == prefixValue }
            }
            Unit
        }
        // Returns the Int unchanged once p2 has passed the FilteredItemRow check, so (2, row)
        // gives 2.
        17 -> {
            val index = p1 as Int
            p2 as FilteredItemRow
            index
        }
        // Gives true when p1 is at most p2, so (3, 5) is true and (5, 3) false. Case 19 is the
        // mirror test, and equal values such as (5, 5) are true in both.
        18 -> (p1 as Int) <= (p2 as Int)
        19 -> (p1 as Int) >= (p2 as Int)
        // Cases 20 and 22 to 28 return what the named handler builds from the Uri and Bundle. Any
        // caseIndex above 28 or below 0 falls to the else branch, which calls
        // SmartTokenizationHandler.createAction.
        20 -> RemedyChallengeActionHandler.createAction(p1 as Uri, p2 as Bundle)
        21 -> FeatureFlagChecker.compareMetrics(p1 as FlagMetric, p2 as FlagMetric)
        22 -> SecurityPreferencesActionHandler.createAction(p1 as Uri, p2 as Bundle)
        23 -> EnrollmentActionHandler.createAction(p1 as Uri, p2 as Bundle)
        24 -> SmartTokenizationHandler.createTokenizeAction(p1 as Uri, p2 as Bundle)
        25 -> SmartTokenizationHandler.createUpdateAction(p1 as Uri, p2 as Bundle)
        26 -> SmartTokenizationHandler.createDeleteAction(p1 as Uri, p2 as Bundle)
        27 -> SmartTokenizationHandler.createValidateAction(p1 as Uri, p2 as Bundle)
        28 -> SmartTokenizationHandler.createStatusAction(p1 as Uri, p2 as Bundle)
        else -> SmartTokenizationHandler.createAction(p1 as Uri, p2 as Bundle)
    }
}
