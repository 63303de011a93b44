/*
 * Provides one shared Section2 implementation, INSTANCE, whose private constructor stops other
 * code from creating more.
 */
package com.quanerex.android.mp_home.home.domain.model;

import com.quanerex.android.mp.network.data.section.Section2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Empty section type.
 */
public final class EmptySection implements Section2 {

    @NotNull
    public static final EmptySection INSTANCE = new EmptySection();

    public static final int $stable = 8;
    /**
     * Always null; the field is private and final.
     */
    @Nullable
    private static final Map<String, Object> eventData = null;

    private EmptySection() {
    }
}
