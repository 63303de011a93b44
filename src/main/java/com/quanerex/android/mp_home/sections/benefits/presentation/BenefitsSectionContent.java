/*
 * Adapts one of two benefits renderers to a function of a Composer and an Integer. It passes the
 * captured BenefitsProperties and change flags straight through and returns what the chosen
 * renderer returns.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BenefitsSectionContent implements Function2 {
    // 0 renders the pair row, anything else the carousel
    public final int variant;
    public final int $$changed;
    public final BenefitsProperties $state;

    public BenefitsSectionContent(BenefitsProperties benefitsProperties, int changed, int variant) {
        this.variant = variant;
        this.$state = benefitsProperties;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BenefitsProperties benefitsProperties = this.$state;
        return i != 0 ? BenefitsSectionKt.access$rerenderBenefitsCarousel(benefitsProperties, composer, this.$$changed) : BenefitsSectionKt.access$rerenderBenefitsPairRow(benefitsProperties, composer, this.$$changed);
    }
}
