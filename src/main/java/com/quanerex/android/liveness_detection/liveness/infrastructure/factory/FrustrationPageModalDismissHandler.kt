/*
 * Modal action callback that ignores whatever action it receives, so invoking it does nothing.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.factory

import com.quanerex.android.andesui.modal.action.ModalAction
import kotlin.jvm.functions.Function1

internal object FrustrationPageModalDismissHandler : Function1<ModalAction, Unit> {
    override fun invoke(action: ModalAction) {
    }
}
