/*
 * Holds the orchestrator layout id that MeliuserOrchestratorBinding.inflate passes to the
 * inflater.
 */
package com.quanerex.android.meliuser;

public final class MeliuserLayoutIds {
    public static int meliuser_rmu_orchestrator_activity = 2131627086;

    private MeliuserLayoutIds() {
    }
}
