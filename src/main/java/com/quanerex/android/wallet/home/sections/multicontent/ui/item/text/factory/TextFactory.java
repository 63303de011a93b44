/*
 * Contract for appending one styled text piece to a CustomSpannableBuilder from the text, a link
 * string, a TextStyle, a click listener and a Context; the method returns nothing, so
 * implementations deliver their output only through the builder.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory;

import android.content.Context;

import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner.CustomSpannableBuilder;

public interface TextFactory {
    void createText(CustomSpannableBuilder spannableBuilder,
                    String text,
                    String link,
                    TextStyle textStyle,
                    TextClickListener listener,
                    Context context);
}
