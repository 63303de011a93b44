/*
 * Supplies one of two adapters for LimitsDetailFragment, picked by the case id given at
 * construction; each invoke creates a fresh adapter whose callback wraps the fragment.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail;

import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter;
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.adapter.LimitsActionAdapter;

import kotlin.jvm.functions.Function0;

public final class LimitsDetailAdapterProvider implements Function0 {
    public final int caseId;
    public final LimitsDetailFragment fragment;

    public LimitsDetailAdapterProvider(LimitsDetailFragment limitsDetailFragment, int i) {
        this.caseId = i;
        this.fragment = limitsDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LimitsDetailFragment fragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                LimitsDetailFragment.Companion companion = LimitsDetailFragment.Companion;
                // Case 0 yields the section adapter; any other id, including negatives, falls
                // through to the action adapter below.
                return new SectionAdapter(new LimitsDetailFragment$sectionAdapter$2$1(fragment), null, null, 4, null);
            }
            default: {
                LimitsDetailFragment.Companion companion = LimitsDetailFragment.Companion;
                // The result is returned as Object, so the caller must cast it to
                // LimitsActionAdapter; nothing here checks which id it asked for.
                return new LimitsActionAdapter(new LimitsDetailFragment$actionAdapter$2$1(fragment));
            }
        }
    }
}
