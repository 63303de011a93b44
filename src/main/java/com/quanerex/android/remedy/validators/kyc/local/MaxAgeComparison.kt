package com.quanerex.android.remedy.validators.kyc.local

/**
 * Comparator for maximum age
 */
internal object MaxAgeComparison : (Int, Int) -> Boolean {

    override fun invoke(age: Int, maxAge: Int) = age <= maxAge
}
