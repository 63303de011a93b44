/*
 * Mutable state for a container: a label that starts null, a list of items and three flags that
 * all start false.
 */
package com.quanerex.android.creditcard.installments.components.cciContainerLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CciContainerModel {
    public String label;
    /**
     * The list starts as Kotlin's read-only empty list, so assign a new list rather than adding
     * items to this one.
     */
    public List items = CollectionsKt.emptyList();
    public boolean isVisible = false;
    public boolean isEnabled = false;
    public boolean isExpanded = false;
}
