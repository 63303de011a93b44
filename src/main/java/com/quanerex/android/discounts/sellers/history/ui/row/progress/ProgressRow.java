/*
 * Row view for a campaign's progress: an optional title, a bar tinted with colours from the
 * response, and a progress text whose start can be highlighted. bind passes the response and this
 * row to a ProgressBinder, which drives it through the ProgressView methods. The constructor
 * inflates the layout, looks up the views and fixes the bar's maximum before any of those methods
 * run. Each show or set method makes its view visible again, since a hide call from an earlier
 * bind may have hidden it.
 */
package com.quanerex.android.discounts.sellers.history.ui.row.progress;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanerex.android.discounts.sellers.R;
import com.quanerex.android.discounts.sellers.utils.ColorParser;
import com.quanerex.android.discounts.sellers.utils.FontSpan;
import com.quanerex.android.ui.font.Font;

public class ProgressRow extends LinearLayout implements ProgressView {

    private final ProgressBinder binder;
    private final TextView titleText;
    private final TextView progressText;
    private final ProgressBar progressBar;

    public ProgressRow(Context context) {
        this(context, null);
    }

    public ProgressRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.discounts_sellers_campaign_progress_row, this);
        titleText = findViewById(R.id.title);
        progressText = findViewById(R.id.progress_text);
        progressBar = findViewById(R.id.progress_bar);
        // With a maximum of 100, setProgress takes percentages: setProgress(45) fills 45% of the
        // bar, and ProgressBar clamps values outside 0 to 100.
        progressBar.setMax(100);
        binder = new ProgressBinder();
        // Vertical orientation stacks the inflated title, text and bar one below another.
        setOrientation(VERTICAL);
    }

    @Override
    public void showTitle(String title) {
        titleText.setVisibility(VISIBLE);
        titleText.setText(title);
    }

    @Override
    public void hideTitle() {
        titleText.setVisibility(GONE);
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * The progress drawable must be a LayerDrawable with at least two layers: layer 0, the track,
     * takes backgroundColor and layer 1, the fill, takes progressColor. SRC_IN paints each layer's
     * shape solidly in the new colour while keeping its transparency.
     */
    @Override
    public void setBarColors(String progressColor, String backgroundColor) {
        LayerDrawable layer = (LayerDrawable) progressBar.getProgressDrawable();
        Drawable progressBarDrawable = layer.getDrawable(0);
        Drawable progressDrawable = layer.getDrawable(1);
        progressDrawable.setColorFilter(ColorParser.parse(progressColor), PorterDuff.Mode.SRC_IN);
        progressBarDrawable.setColorFilter(ColorParser.parse(backgroundColor), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Colours and sets semi-bold on characters 0 up to highlightEndIndex, exclusive, and leaves
     * the rest plain: with text "12 of 50" and highlightEndIndex 2, only "12" is styled.
     * highlightEndIndex must lie between 0 and the text length, or setSpan throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void setProgressTextHighlighted(String text, String color, int highlightEndIndex) {
        Spannable spannable = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorParser.parse(color));
        FontSpan fontSpan = new FontSpan(getContext(), Font.SEMI_BOLD);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from picking up the
        // style.
        spannable.setSpan(colorSpan, 0, highlightEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(fontSpan, 0, highlightEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressText.setText(spannable);
        progressText.setVisibility(VISIBLE);
    }

    @Override
    public void setProgressText(String text) {
        progressText.setText(text);
        progressText.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgressText() {
        progressText.setVisibility(GONE);
    }

    public void bind(CampaignProgressResponse progress) {
        binder.bind(progress, this);
    }
}
