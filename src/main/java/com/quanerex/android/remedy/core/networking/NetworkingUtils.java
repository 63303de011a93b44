/*
 * Runs a service call, given as a Kotlin function, on a chosen coroutine dispatcher.
 */
package com.quanerex.android.remedy.core.networking;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class NetworkingUtils {

    public static final NetworkingUtils INSTANCE = new NetworkingUtils();

    private NetworkingUtils() {}

    public static Object makeServiceCall(CoroutineDispatcher coroutineDispatcher, Function1 function1, Continuation continuation) {
        // withContext switches to the dispatcher, runs the function inside
        // NetworkingUtils$makeServiceCall$2 and resumes the given continuation. The returned
        // Object may be the coroutine suspension marker rather than the result.
        return BuildersKt.withContext(coroutineDispatcher, new NetworkingUtils$makeServiceCall$2(function1, null), continuation);
    }

}
