package com.quanerex.android.viewability.sdk

import com.google.android.gms.internal.mlkit_vision_common.b3

// Reports failures raised while a traced session step runs.
internal class ErrorReporter(private val owner: OmidClientV2) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Reading debugFlag.value here initializes the lazy flag if it has not been read yet.
        b3.h(owner, e, owner.debugFlag.value)
    }
}
