/*
 * Keeps the current ExperimentInfo in an AtomicReference so writers and the ExperimentSource
 * getter share it across threads; it starts null.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.services;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared holder for the current experiment context.
 */
public final class ExperimentHolder implements ExperimentSource {
    public final AtomicReference<ExperimentInfo> experimentInfo = new AtomicReference<>();

    public ExperimentInfo getExperimentInfo() {
        return experimentInfo.get();
    }
}
