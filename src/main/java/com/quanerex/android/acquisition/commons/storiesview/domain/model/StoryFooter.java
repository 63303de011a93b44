/*
 * Holds a story footer's type, fixed at construction, and its content, which can be set or
 * replaced later. Equality and hash code depend only on the type, so two footers with different
 * data compare equal. Changing a footer's data therefore never moves it within a hash-based
 * collection.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model;

import com.quanerex.android.acquisition.commons.storiesview.domain.enums.StoryFooterType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoryFooter {

    @Nullable
    private final StoryFooterType type;

    @Nullable
    private StoryContent data;

    public StoryFooter(@Nullable final StoryFooterType type) {
        this.type = type;
    }

    @Nullable
    public final StoryFooterType getType() {
        return type;
    }

    @Nullable
    public final StoryContent getData() {
        return data;
    }

    public final void setData(@Nullable final StoryContent data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryFooter)) {
            return false;
        }
        // Comparing enums by identity also makes two footers with null types equal.
        return type == ((StoryFooter) obj).type;
    }

    @Override
    public int hashCode() {
        StoryFooterType type = this.type;
        // A null type hashes to 0, in line with equals treating two null types as equal.
        return type == null ? 0 : type.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Data is omitted, so the text shows only the type, or null when it is unset.
        return "Footer(type=" + type + ")";
    }
}
