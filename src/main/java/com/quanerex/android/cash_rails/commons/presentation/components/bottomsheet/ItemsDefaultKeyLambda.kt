/*
 * Key function that returns null for every argument, so it supplies no key.
 */
package com.quanerex.android.cash_rails.commons.presentation.components.bottomsheet

import kotlin.jvm.internal.Lambda

object ItemsDefaultKeyLambda : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(index: Any?): Nothing? = null
}
