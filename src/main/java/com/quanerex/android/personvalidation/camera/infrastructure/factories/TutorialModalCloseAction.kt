/*
 * Runs the close callback on each invocation, whatever argument it is given.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.factories

import com.quanerex.android.andesui.modal.action.d

internal class TutorialModalCloseAction(private val closeCallback: () -> Unit) : (d) -> Unit {

    override fun invoke(it: d) {
        closeCallback()
    }
}
