/*
 * Kotlin-style callback that cancels the stored Retrofit call whenever it is invoked, ignores the
 * given throwable and returns Unit.
 */
package com.quanerex.android.cardsengagement.core.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

public final class CancelCallOnFailure implements Function1<Throwable, Unit> {
    public final Call<?> call;

    public CancelCallOnFailure(Call<Object> call) {
        this.call = call;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        call.cancel();
        return Unit.INSTANCE;
    }
}
