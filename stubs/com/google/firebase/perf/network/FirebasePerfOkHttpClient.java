package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stand-in for Firebase Performance's OkHttp wrapper (Firebase Performance is not served by Maven
 * Central). It holds the members the app calls. The real wrapper only adds network timing traces
 * around a call; with no performance monitoring here, the call is run as it is.
 */
public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    /** Runs the call synchronously, as Call.execute() does. */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    /** Queues the call, as Call.enqueue(callback) does. */
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
