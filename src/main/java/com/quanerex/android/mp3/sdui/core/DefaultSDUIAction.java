package com.quanerex.android.mp3.sdui.core;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class DefaultSDUIAction implements SDUIAction {
    public DefaultSDUIAction() {
    }

    @Override
    public final Object execute(Continuation continuation) {
        Result.Companion companion = Result.Companion;
        // A failed Result is returned in its unboxed form (Kotlin's Result constructor is the identity).
        return ResultKt.createFailure(new IllegalArgumentException("FujiSDUIAction invoked but not found"));
    }
}
