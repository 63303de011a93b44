/*
 * Compound row view that inflates a layout into itself and exposes its title, subtitle and
 * description text views; a static helper either shows a text view with the given text or removes
 * it from the layout.
 */
package com.quanerex.android.instore.dynamicmodal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.core.utils.StringUtils2;

public class DescriptionView extends LinearLayoutCompat {
    public final AndesTextView titleView;
    public final AndesTextView subtitleView;
    public final AndesTextView descriptionView;

    public DescriptionView(final Context context) {
        this(context, null);
    }

    public DescriptionView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DescriptionView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must run before the findViewById calls, because the three fields are looked up
        // among the children it attaches to this view.
        inflate(getContext(), R.layout.instore_dynamic_modal_stack_row_description, this);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        descriptionView = findViewById(R.id.description);
    }

    public static void setTextOrHide(final AndesTextView textView,
        final String text) {
        // GONE rather than INVISIBLE frees the view's space; when hiding, the previous text is
        // left unchanged.
        if (StringUtils2.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
    }
}
