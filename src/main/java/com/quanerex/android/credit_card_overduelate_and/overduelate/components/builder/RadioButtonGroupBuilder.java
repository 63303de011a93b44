/*
 * Mutable holder for radio button group settings: a nullable selected flag, a distribution string
 * and a list that starts empty.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.builder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RadioButtonGroupBuilder {
    public Boolean selected;
    public String distribution;
    public List radioButtons = CollectionsKt.emptyList();
}
