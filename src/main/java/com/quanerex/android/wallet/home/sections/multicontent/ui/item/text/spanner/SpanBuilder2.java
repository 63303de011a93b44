/*
 * Deferred factory for span objects; build returns Object for use as a span.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner;

public interface SpanBuilder2 {
    public Object build();
}
