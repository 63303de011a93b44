package com.quanerex.android.remedy.validators.kyc.local

/**
 * Comparator for minimum age
 */
internal object MinAgeComparison : (Int, Int) -> Boolean {

    override fun invoke(age: Int, minAge: Int) = age >= minAge
}
