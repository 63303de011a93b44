package com.quanerex.android.mercadopago_login.login.introscreen.data.services;

/**
 * Where the login screens read the experiment the user is in.
 */
public interface ExperimentSource {

    /**
     * The experiment the user is in, or null when there is none.
     */
    ExperimentInfo getExperimentInfo();
}
