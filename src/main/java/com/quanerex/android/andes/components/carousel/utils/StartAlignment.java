package com.quanerex.android.andes.components.carousel.utils;

import org.jetbrains.annotations.NotNull;

public final class StartAlignment implements AlignmentStrategy {
    public static final StartAlignment INSTANCE = new StartAlignment();
    public static final StartAlignment START = INSTANCE;

    /**
     * INSTANCE is the only instance this class creates.
     */
    private StartAlignment() {}

    @Override
    public final int align(int containerSize, int contentSize, int layoutDirection, int layoutSize) {
        // The item is placed where the content begins, whatever its size or the container's.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof StartAlignment;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which accepts any StartAlignment.
        return -1216829331;
    }

    @Override
    @NotNull
    public String toString() {
        return "Start";
    }
}
