package com.quanerex.android.wallet.home.api.orchestrator.data.repository;

import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationHistoricData;

/**
 * Where the animation orchestrator keeps each animation record, keyed by its id.
 */
public interface OrchestratorRepository {

    /** Stores the animation record under its id, replacing an earlier record with that id. */
    void save(AnimationHistoricData historic);

    /** The record stored under {@code id}, or null when there is none (or the id is null). */
    AnimationHistoricData getById(String id);
}
