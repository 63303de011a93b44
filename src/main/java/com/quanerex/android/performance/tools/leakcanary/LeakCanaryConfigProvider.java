/*
 * Builds a LeakCanary trigger each time invoke is called, from the application, listener,
 * analysisExecutor and analysisClient held by the LeakCanaryLauncher given at construction. Mode 0
 * yields a BackgroundTrigger and any other mode a ScreenOffTrigger, both fed the same four
 * launcher values.
 */
package com.quanerex.android.performance.tools.leakcanary;

import android.app.Application;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import leakcanary.BackgroundTrigger;
import leakcanary.ScreenOffTrigger;

import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.ActionDispatcher;

public final class LeakCanaryConfigProvider implements Function0 {
    public final int mode;
    public final LeakCanaryLauncher config;

    public LeakCanaryConfigProvider(LeakCanaryLauncher leakCanaryLauncher, int i) {
        this.mode = i;
        this.config = leakCanaryLauncher;
    }

    @Override
    public final Object invoke() {
        // The launcher's fields are read at each call rather than at construction, so the trigger
        // uses whatever the launcher holds when invoke runs, and every call returns a new trigger.
        switch (this.mode) {
            case 0:
                Application application = this.config.application;
                ActionDispatcher actionDispatcher = this.config.listener;
                Executor executor = this.config.analysisExecutor;
                leakcanary.a analysisClient = this.config.analysisClient;
                return new BackgroundTrigger(application, analysisClient, executor, null, actionDispatcher, 8, null);
            default:
                Application application2 = this.config.application;
                ActionDispatcher actionDispatcher2 = this.config.listener;
                leakcanary.a analysisClient2 = this.config.analysisClient;
                Executor executor2 = this.config.analysisExecutor;
                return new ScreenOffTrigger(application2, analysisClient2, executor2, actionDispatcher2);
        }
    }
}
