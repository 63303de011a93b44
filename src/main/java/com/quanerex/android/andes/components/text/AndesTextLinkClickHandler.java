/*
 * Dispatches an int argument to link handling. For each position i in links, it calls
 * LinkUtils.handleLinkClick with the annotated text, the int, i and the listener from linkInfo.
 * The links list is used only for its size. A null linkInfo yields a null listener rather than an
 * exception.
 */
package com.quanerex.android.andes.components.text;

import androidx.compose.ui.text.AnnotatedString;

import com.quanerex.android.andes.components.utils.LinkUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndesTextLinkClickHandler implements Function1 {
    public final int index;
    public final ArrayList links;
    public final AnnotatedString annotatedText;
    public final ClickableLinks linkInfo;

    public AndesTextLinkClickHandler(ArrayList arrayList, AnnotatedString annotatedString, ClickableLinks clickableLinks, int i) {
        this.index = i;
        this.links = arrayList;
        this.annotatedText = annotatedString;
        this.linkInfo = clickableLinks;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing makes a null argument throw NullPointerException.
        int intValue = (Integer) obj;
        switch (this.index) {
            case 0: {
                int size = this.links.size();
                // The size is read once before the loop, so the number of calls equals the list
                // size at click time.
                for (int i = 0; i < size; i++) {
                    LinkUtils.handleLinkClick(this.annotatedText, intValue, i, this.linkInfo != null ? this.linkInfo.listener : null);
                }
                return Unit.INSTANCE;
            }
            default: {
                int size = this.links.size();
                for (int i = 0; i < size; i++) {
                    LinkUtils.handleLinkClick(this.annotatedText, intValue, i, this.linkInfo != null ? this.linkInfo.listener : null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
