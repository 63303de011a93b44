/*
 * A two-line header that inflates its layout into itself and exposes the title and subtitle text
 * views found in it. StackDynamicDialogFragment finds it in the dialog layout, sets or hides each
 * line, and hides the whole header when there is no header data.
 */
package com.quanerex.android.instore.dynamicmodal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;

public class HeaderView extends LinearLayoutCompat {

    public final AndesTextView titleView;
    public final AndesTextView subtitleView;

    public HeaderView(final Context context) {
        this(context, null);
    }

    public HeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), ResourceLayouts.instore_dynamic_modal_stack_row_header, this);

        titleView = findViewById(ResourceIds.title);
        subtitleView = findViewById(ResourceIds.subtitle);
    }

}
