/*
 * Stores a Context and a style resource id until build; each build creates a new
 * TextAppearanceSpan, which reads that style's text attributes through the Context at that moment.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner;

import android.content.Context;
import android.text.style.TextAppearanceSpan;

public final class TextAppearanceSpanBuilder implements SpanBuilder2 {

    public final Context context;

    public final int appearance;

    public TextAppearanceSpanBuilder(final Context context,
                                     final int appearance) {
        this.context = context;
        this.appearance = appearance;
    }

    @Override
    public final Object build() {
        return new TextAppearanceSpan(context, appearance);
    }
}
