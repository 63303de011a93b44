/*
 * Builds a new SectionAdapter for LimitsHomeFragment on every invoke, with a callback wrapping the
 * fragment; having a single behaviour, it takes no case id, unlike the other providers.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home;

import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter;

import kotlin.jvm.functions.Function0;

public final class LimitsHomeSectionAdapterProvider implements Function0 {
    public final LimitsHomeFragment fragment;

    public LimitsHomeSectionAdapterProvider(LimitsHomeFragment limitsHomeFragment) {
        this.fragment = limitsHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LimitsHomeFragment.Companion companion = LimitsHomeFragment.Companion;
        return new SectionAdapter(new LimitsHomeFragment$sectionAdapter$2$1(this.fragment), null, null, 4, null);
    }
}
