/*
 * A horizontal-or-vertical LinearLayout row that inflates a fixed message-row layout into itself
 * and exposes its label text and icon as fields for callers to fill. All three constructors chain
 * to the last one, so every creation path inflates the layout and looks up both children.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public class MessageRowView extends LinearLayout {

    public final TextView label;
    public final CanvasImageView icon;

    public MessageRowView(Context context) {
        this(context, null);
    }

    public MessageRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children directly to this row, which
        // lets the findViewById calls below find them; either field is null if the layout lacks
        // that id.
        View.inflate(getContext(), DiscountsPayersLayouts.discounts_payers_detail_discount_message_row, this);
        label = findViewById(PayersViewIds.discounts_payers_message_label);
        icon = findViewById(PayersViewIds.discounts_payers_message_icon);
    }
}
