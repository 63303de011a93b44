package com.quanerex.android.mp_search.search.engine.local.data.actions;

/**
 * Declares no members, so implementing it adds nothing to satisfy.
 */
public interface ActionsDataContract {
}
