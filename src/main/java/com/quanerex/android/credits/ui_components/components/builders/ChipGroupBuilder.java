/*
 * Holds a chip group's items, three checkbox event actions, a tag and two flags.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.flox.builders.views.CheckboxEventAction;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChipGroupBuilder {
    /**
     * Starts as a read-only empty list, and tag starts as an empty string, so neither is null; the
     * Boolean flags start null, not false.
     */
    public List items = CollectionsKt.emptyList();
    public CheckboxEventAction first;
    public CheckboxEventAction second;
    public CheckboxEventAction third;
    public String tag = "";
    public Boolean enabled;
    public Boolean visible;
}
