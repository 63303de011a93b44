/*
 * Stateless builder; each build returns a new UnderlineSpan, since one span object marks only one
 * range per Spannable.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner;

import android.text.style.UnderlineSpan;

public final class UnderlineSpanBuilder implements SpanBuilder2 {
    @Override
    public Object build() {
        return new UnderlineSpan();
    }
}
