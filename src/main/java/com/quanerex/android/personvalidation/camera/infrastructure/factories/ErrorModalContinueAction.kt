/*
 * Runs the continue callback on each invocation, whatever argument it is given.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.factories

import com.quanerex.android.andesui.modal.action.d

internal class ErrorModalContinueAction(private val continueAction: () -> Unit) : (d) -> Unit {

    override fun invoke(it: d) {
        continueAction()
    }
}
