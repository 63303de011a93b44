/*
 * Acts as a Function0: the receiver is stored as Any, and each invoke casts it to b and calls
 * dismiss(), which means a type mismatch surfaces at call time rather than at construction.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import com.quanerex.android.andesui.modal.common.b
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissModalFunction2(receiver: Any) : FunctionReferenceImpl(
    0, receiver, b::class.java, "dismiss", "dismiss()V", 0
), Function0<Unit> {
        fun dismissModal() {
            (receiver as b).dismiss()
        }

        override fun invoke() {
            dismissModal()
        }
    }
