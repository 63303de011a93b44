package com.quanerex.android.remedy.challenges.fragmentsx.composables

import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.Value

/**
 * Shared single-argument callback; [lambdaId] selects which callback this instance behaves as.
 * Most variants are no-op callbacks that only check the type of their argument.
 */
class ActionDispatcher(@JvmField val lambdaId: Int) : (Any?) -> Any? {

    /**
     * Each branch first casts the argument to the type its id expects, so an argument of the wrong
     * type throws before any result is returned.
     */
    override fun invoke(o: Any?): Any? {
        // Only ids 1 and 6 return a value derived from the argument. Every other id returns Unit
        // after its cast.
        when (lambdaId) {
            0 -> {
                // This is a non-null String cast, so a null argument throws here. Id 5 is the only
                // branch that accepts null.
                o as String
                return Unit
            }
            1 -> {
                // When id is null, value is returned instead. For example, id null and value "x"
                // gives "x".
                val option = o as Value
                // Prefer the option's id, falling back to its value
                return option.id ?: option.value
            }
            2 -> {
                o as String
                return Unit
            }
            3 -> {
                o as String
                return Unit
            }
            4 -> {
                o as String
                return Unit
            }
            // The nullable String cast lets null pass, as well as any String.
            5 -> {
                o as String?
                return Unit
            }
            6 -> {
                // A null or non-Int argument throws here, so the index is always a real Int.
                val index = o as Int
                // The index is embedded unchanged, so index 3 yields "blank-modal-3", and negative
                // indexes keep their minus sign.
                return "blank-modal-$index"
            }
            7 -> {
                o as Int
                return Unit
            }
            8 -> {
                // The Action is only type-checked, and nothing is read from it.
                o as Action
                return Unit
            }
            9 -> {
                o as String
                return Unit
            }
            10 -> {
                o as Int
                return Unit
            }
            11 -> {
                o as Action
                return Unit
            }
            12 -> {
                o as String
                return Unit
            }
            13 -> {
                o as Int
                return Unit
            }
            14 -> {
                o as Action
                return Unit
            }
            15 -> {
                o as String
                return Unit
            }
            16 -> {
                // Ids 16 to 19 and 24 to 28 all demand an InputModel and ignore its contents.
                o as InputModel
                return Unit
            }
            17 -> {
                o as InputModel
                return Unit
            }
            18 -> {
                o as InputModel
                return Unit
            }
            19 -> {
                o as InputModel
                return Unit
            }
            20 -> {
                o as Action
                return Unit
            }
            21 -> {
                o as Action
                return Unit
            }
            22 -> {
                o as Action
                return Unit
            }
            23 -> {
                o as Action
                return Unit
            }
            24 -> {
                o as InputModel
                return Unit
            }
            25 -> {
                o as InputModel
                return Unit
            }
            26 -> {
                o as InputModel
                return Unit
            }
            27 -> {
                o as InputModel
                return Unit
            }
            28 -> {
                o as InputModel
                return Unit
            }
            else -> {
                // This branch catches id 29 and every id outside 0 to 28, including negatives. An
                // unlisted id therefore still requires an InputModel rather than silently
                // accepting anything.
                o as InputModel
                return Unit
            }
        }
    }
}
