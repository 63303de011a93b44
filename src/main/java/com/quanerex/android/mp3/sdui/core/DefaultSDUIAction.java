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
        return Result.constructor_impl(ResultKt.createFailure(new IllegalArgumentException("FujiSDUIAction invoked but not found")));
    }
}
