/*
 * Adapter for EmptyStateAction whose constructor only hands EmptyStateActionType's class to
 * PolymorphicJsonAdapter, so the action kinds tied to it are exactly that enum's constants.
 */
package com.quanerex.android.mp3.sdui.components.emptystate.gson;

import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateAction;
import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateActionType;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * JSON adapter for the polymorphic class {@link EmptyStateAction}.
 *
 */
public final class EmptyStateActionJsonAdapter
        extends PolymorphicJsonAdapter<EmptyStateAction, EmptyStateActionType> {

    public EmptyStateActionJsonAdapter() {
        super(EmptyStateActionType.class);
    }
}
