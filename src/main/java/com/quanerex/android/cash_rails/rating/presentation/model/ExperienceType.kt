/*
 * Two singleton variants of a rating experience; because the class is sealed, a `when` over them
 * can be exhaustive.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

sealed class ExperienceType {
    object Primary : ExperienceType()
    object Secondary : ExperienceType()
}
