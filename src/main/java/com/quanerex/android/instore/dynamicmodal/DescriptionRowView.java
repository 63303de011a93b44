/*
 * A row view with up to three text lines. It inflates its row layout into itself and keeps direct
 * references to the title, subtitle and description text views. StackAdapter creates these rows
 * and fills each line through setTextOrHide.
 */
package com.quanerex.android.instore.dynamicmodal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.core.utils.StringUtils2;

public class DescriptionRowView extends LinearLayoutCompat {

    public final AndesTextView titleView;
    public final AndesTextView subtitleView;
    public final AndesTextView descriptionView;

    public DescriptionRowView(final Context context) {
        this(context, null);
    }

    /**
     * Null or empty text hides the view with GONE so it takes no space. Otherwise the view is made
     * VISIBLE before its text is set, which shows it again if an earlier call hid it, as happens
     * when a recycled row is bound again.
     */
    public static void setTextOrHide(final String text, final AndesTextView textView) {
        if (StringUtils2.isNullOrEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }

    }

    public DescriptionRowView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DescriptionRowView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come first, because the three views looked up below only exist as
        // children of this row after it.
        View.inflate(getContext(), ResourceLayouts.instore_dynamic_modal_stack_row_description, this);

        titleView = findViewById(ResourceIds.title);
        subtitleView = findViewById(ResourceIds.subtitle);
        descriptionView = findViewById(ResourceIds.description);
    }

}
