/*
 * Adapter for EmptyStateSize whose constructor only passes EmptyStateSizeType's class to
 * PolymorphicJsonAdapter, so the size kinds tied to it are that enum's constants.
 */
package com.quanerex.android.mp3.sdui.components.emptystate.gson;

import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateSize;
import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateSizeType;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * JSON adapter for the polymorphic class {@link EmptyStateSize}.
 *
 */
public final class EmptyStateSizeJsonAdapter
        extends PolymorphicJsonAdapter<EmptyStateSize, EmptyStateSizeType> {

    public EmptyStateSizeJsonAdapter() {
        super(EmptyStateSizeType.class);
    }
}
