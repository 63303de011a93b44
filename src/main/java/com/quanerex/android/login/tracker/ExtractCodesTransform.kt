/*
 * Converts an identification strategy to its name, as a stateless singleton function value.
 */
package com.quanerex.android.login.tracker

import com.quanerex.android.login.identification.strategies.IdentificationStrategy

internal object ExtractCodesTransform : (IdentificationStrategy) -> CharSequence {
    override fun invoke(it: IdentificationStrategy): CharSequence = it.name
}
