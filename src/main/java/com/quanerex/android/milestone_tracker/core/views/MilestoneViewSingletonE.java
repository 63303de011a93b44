/*
 * Provides one eagerly created shared instance; the private constructor prevents construction
 * elsewhere.
 */
package com.quanerex.android.milestone_tracker.core.views;

public final class MilestoneViewSingletonE {

    private MilestoneViewSingletonE() {
    }

    public static final MilestoneViewSingletonE INSTANCE = new MilestoneViewSingletonE();
}
