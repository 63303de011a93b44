/*
 * Handles a click at a character offset in annotated text by calling the shared link-click helper
 * once per item index, with the spec's listener when a spec exists. It is built with the items,
 * text, optional spec and a variant number, then invoked with a boxed Integer offset.
 */
package com.quanerex.android.andesui.compose.components.text;

import androidx.compose.ui.text.AnnotatedString;

import com.quanerex.android.andesui.compose.components.common.LinksWithListener;
import com.quanerex.android.andesui.compose.components.utils.LinkUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLinkClickHandler implements Function1 {
    public final int $variant;
    public final ArrayList $items;
    public final AnnotatedString $text;
    public final LinksWithListener $linkSpec;

    public TextLinkClickHandler(ArrayList items, AnnotatedString text, LinksWithListener linkSpec, int variant) {
        this.$variant = variant;
        this.$items = items;
        this.$text = text;
        this.$linkSpec = linkSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offset) {
        int variant = this.$variant;
        // Any non-Integer argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        int intValue = ((Integer) offset).intValue();
        // Both branches run identical steps, so the variant never changes the outcome.
        switch (variant) {
            case 0: {
                int size = this.$items.size();
                for (int index = 0; index < size; index++) {
                    LinksWithListener linksWithListener = this.$linkSpec;
                    // A null spec still makes the call, with a null listener, and an empty list
                    // makes none.
                    LinkUtilsKt.onLinkClick(this.$text, intValue, index, linksWithListener != null ? linksWithListener.getListener() : null);
                }
                return Unit.INSTANCE;
            }
            default: {
                int size = this.$items.size();
                for (int index = 0; index < size; index++) {
                    LinksWithListener linksWithListener = this.$linkSpec;
                    LinkUtilsKt.onLinkClick(this.$text, intValue, index, linksWithListener != null ? linksWithListener.getListener() : null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
