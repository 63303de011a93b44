/*
 * Gathers an offer section's settings as public mutable fields: text, link and pill lists, title,
 * subtitle and action strings, an expanded flag, and three callbacks for text changes, selection
 * changes and dismissal. The constructor gives every list and callback a non-null default, so they
 * can be read or invoked before callers replace them.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders;

import com.quanerex.android.credits.ui_components.components.composite.modifiers.ModifierFunctionDispatcher;
import com.quanerex.android.congrats.v2.presentation.components.DeferredFactory;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfferSectionBuilder {

    public List texts;

    public List links;

    public List pills;

    public Function1 onTextChanged;

    public Function1 onSelectionChanged;

    public Function0 onDismiss;

    public String subtitle;

    public String actionText;

    public String title;
    public boolean expanded;

    public OfferSectionBuilder() {
        // All three lists start as the same shared empty list instance, so each must be replaced
        // rather than altered.
        List emptyList = CollectionsKt.emptyList();
        this.texts = emptyList;
        this.links = emptyList;
        this.pills = emptyList;
        // Default callbacks are supplied here so that invoking any of them works even when no
        // handler has been assigned; the strings stay null and expanded stays false.
        this.onTextChanged = new ModifierFunctionDispatcher(5);
        this.onSelectionChanged = new ModifierFunctionDispatcher(6);
        this.onDismiss = new DeferredFactory(27);
    }
}
