/*
 * Records into a shared boolean reference whether the given string begins with '-'.
 */
package com.quanerex.android.wallet.home.sections.activities.utils

import kotlin.jvm.internal.Ref

internal class NegativeSignChecker(private val isNegative: Ref.BooleanRef) : (String) -> Unit {
    override fun invoke(it: String) {
        isNegative.element = it[0] == '-'
    }
}
