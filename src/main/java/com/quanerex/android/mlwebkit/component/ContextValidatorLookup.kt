/*
 * Function object that resolves ComponentContextValidator from the DI container on each call,
 * deferring the lookup until it is needed.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.util.ComponentContextValidator
import com.quanerex.android.mlwebkit.utils.di.DI

class ContextValidatorLookup(private val di: DI) : () -> ComponentContextValidator {
    override fun invoke() = di.get(ComponentContextValidator::class.java)
}
