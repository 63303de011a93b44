/*
 * Holds a size until build, then returns a new AbsoluteSizeSpan each call; dip true reads size as
 * density-independent pixels, false as raw pixels.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner;

import android.text.style.AbsoluteSizeSpan;

public final class AbsoluteSizeSpanBuilder implements SpanBuilder2 {

    public final int size;

    public final boolean dip;

    public AbsoluteSizeSpanBuilder(final int size, final boolean dip) {
        this.size = size;
        this.dip = dip;
    }

    @Override
    public final Object build() {
        return new AbsoluteSizeSpan(size, dip);
    }
}
