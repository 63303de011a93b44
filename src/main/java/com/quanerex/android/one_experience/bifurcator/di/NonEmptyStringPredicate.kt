/*
 * Tests that a string holds at least one character.
 */
package com.quanerex.android.one_experience.bifurcator.di

class NonEmptyStringPredicate : (String) -> Boolean {

    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
