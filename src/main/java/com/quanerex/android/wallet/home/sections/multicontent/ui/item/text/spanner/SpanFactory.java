/*
 * Static helpers that wrap one SpanBuilder2 in a SpanDescriptor each, so no span object exists
 * until its builder's build runs. The shared instance holds no state and the helpers do not need
 * it.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner;

import android.content.Context;
import android.view.View;

public final class SpanFactory {

    public static final SpanFactory instance = new SpanFactory();

    private SpanFactory() {
    }

    /**
     * The Context is kept inside the builder until build is called.
     */
    public static SpanDescriptor textAppearance(final int appearance, final Context context) {
        return new SpanDescriptor(new TextAppearanceSpanBuilder(context, appearance));
    }

    public static SpanDescriptor clickable(final View.OnClickListener listener) {
        return new SpanDescriptor(new ClickListenerBuilder(listener));
    }

    public static SpanDescriptor color(int color) {
        return new SpanDescriptor(new ColorSpanBuilder(
                0,
                color));
    }

    /**
     * Always passes dip true, so a size of 14 becomes 14 dp, not 14 px.
     */
    public static SpanDescriptor absoluteSize(int size) {
        return new SpanDescriptor(new AbsoluteSizeSpanBuilder(size, true));
    }

    /**
     * Takes no arguments; every descriptor made here holds its own builder.
     */
    public static SpanDescriptor underline() {
        return new SpanDescriptor(new UnderlineSpanBuilder());
    }
}
