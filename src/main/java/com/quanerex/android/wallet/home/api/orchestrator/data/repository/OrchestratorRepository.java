/*
 * Empty interface with no members.
 */
package com.quanerex.android.wallet.home.api.orchestrator.data.repository;

public interface OrchestratorRepository {
}
