/*
 * Holds view resource ids in mutable static fields. MeliuserOrchestratorBinding.bind looks up
 * progressIndicatorAndesX and progressIndicatorLegacy from this set.
 */
package com.quanerex.android.meliuser;

public final class MeliuserViewIds {
    public static int orchestratorActivityContainer = 2131437042;
    public static int progressIndicatorAndesX = 2131437893;
    public static int progressIndicatorLegacy = 2131437894;

    private MeliuserViewIds() {
    }
}
