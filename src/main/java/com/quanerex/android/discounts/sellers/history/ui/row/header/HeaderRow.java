/*
 * Row view for a campaign header: a status badge with colours from the response, a title, an
 * optional description and a chevron icon. bind passes the header response and this row to a
 * HeaderBinder, which drives the row through the HeaderView setters. Every constructor ends in the
 * three-argument one, which inflates the layout and looks up the views before any setter can run.
 */
package com.quanerex.android.discounts.sellers.history.ui.row.header;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.discounts.sellers.R;
import com.quanerex.android.discounts.sellers.utils.ColorParser;

public class HeaderRow extends ConstraintLayout implements HeaderView {

    private final HeaderBinder binder;
    private final TextView statusText;
    private final TextView titleText;
    private final TextView descriptionText;
    private final ImageView chevron;

    public HeaderRow(Context context) {
        this(context, null);
    }

    public HeaderRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this row as the root attaches the layout's children directly to it, so
        // the findViewById calls that follow search those children.
        inflate(context, R.layout.discounts_sellers_campaign_state_row, this);
        statusText = findViewById(R.id.status);
        titleText = findViewById(R.id.title);
        descriptionText = findViewById(R.id.description);
        chevron = findViewById(R.id.chevron);
        binder = new HeaderBinder();
    }

    public void bind(CampaignHeaderResponse status) {
        binder.bind(status, this);
    }

    @Override
    public void setStatus(StatusResponse status) {
        // The title is always set, but each colour changes only when present, so a missing colour
        // leaves whatever the view showed before, including a colour from an earlier bind.
        statusText.setText(status.title);
        if (status.textColor != null) {
            statusText.setTextColor(ColorParser.parse(status.textColor));
        }
        if (status.backgroundColor != null) {
            // The cast requires the layout to give the status view a GradientDrawable background;
            // any other background type throws ClassCastException here.
            GradientDrawable drawable = (GradientDrawable) statusText.getBackground();
            drawable.setColor(ColorParser.parse(status.backgroundColor));
        }
    }

    @Override
    public void setViewTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setDescription(String description) {
        // Made visible again because hideDescription may have hidden it during an earlier bind.
        descriptionText.setVisibility(VISIBLE);
        descriptionText.setText(description);
    }

    @Override
    public void hideDescription() {
        descriptionText.setVisibility(GONE);
    }

    /**
     * Nothing here hides the chevron again, so once shown it stays visible for the life of this
     * row.
     */
    public void showChevron() {
        chevron.setVisibility(VISIBLE);
    }
}
