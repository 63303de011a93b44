package com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.experiment.repository;

/**
 * Repository for credential manager experiments.
 */
public interface ExperimentRepository {
}
