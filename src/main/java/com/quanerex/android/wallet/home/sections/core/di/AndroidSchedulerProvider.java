/*
 * Wraps the static RxJava and RxAndroid scheduler lookups in instance methods: computation and I/O
 * pools, plus ui for the Android main thread.
 */
package com.quanerex.android.wallet.home.sections.core.di;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AndroidSchedulerProvider {

    public Scheduler computation() {
        return Schedulers.computation();
    }

    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
