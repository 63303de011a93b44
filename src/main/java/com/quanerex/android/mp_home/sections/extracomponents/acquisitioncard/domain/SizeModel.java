/*
 * Holds an immutable width and height pair that is compared by value, so two instances with the
 * same numbers are equal and hash alike.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain;

import org.jetbrains.annotations.NotNull;

public final class SizeModel {
    public final int width;
    public final int height;

    public SizeModel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("SizeModel(width=").append(this.width).append(", height=");
        return builder.append(this.height).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or an object of any other type fails the instanceof check and yields
        // false.
        if (!(obj instanceof SizeModel)) {
            return false;
        }
        SizeModel sizeModel = (SizeModel) obj;
        return this.width == sizeModel.width && this.height == sizeModel.height;
    }

    @Override
    public int hashCode() {
        // Width is weighted by 31 so swapped sizes usually differ: 164 by 170 gives 164*31+170 =
        // 5254, while 170 by 164 gives 5434.
        return (this.width * 31) + this.height;
    }
}
