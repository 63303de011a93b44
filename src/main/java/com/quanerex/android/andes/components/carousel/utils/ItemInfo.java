/*
 * Immutable value holding an item's size, offset and index, with equality and hashing over all
 * three fields.
 */
package com.quanerex.android.andes.components.carousel.utils;

import org.jetbrains.annotations.NotNull;

public final class ItemInfo {
    public final int size;
    public final int offset;
    public final int index;

    public ItemInfo(int size, int offset, int index) {
        this.size = size;
        this.offset = offset;
        this.index = index;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("ItemInfo(size=").append(size).append(", offset=").append(offset)
                .append(", index=");
        // The helper receives the builder, which already holds the size, offset and "index="
        // label, along with the index value and the closing text.
        return unnamed.StringBuilders.appendAndBuild(index, ")", builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemInfo)) {
            return false;
        }
        ItemInfo other = (ItemInfo) o;
        if (size != other.size) {
            return false;
        }
        if (offset != other.offset) {
            return false;
        }
        // Two ItemInfo objects are equal only when size, offset and index all match.
        return index == other.index;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 31. For example, size 1, offset 2 and index 3 give (31
        // + 2) * 31 + 3 = 1026. Large values wrap silently on int overflow.
        return (size * 31 + offset) * 31 + index;
    }
}
