/*
 * Names the entrance, loading and exit animation phases; the view state starts at Entrance.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication

internal enum class SuperTokenAnimationStep {
    Entrance, Loading, Exit
}
