/*
 * Shows a hint dialog that dims everything except one target view and places a tooltip, with
 * title, content and a dismiss label, above or below it. Instances come only from the Builder,
 * which collects the values and calls the private constructor. onCreate fills in the texts,
 * computes the target's rectangle and hands it to the Highlight view, then positions the tooltip
 * once layout gives it a height.
 */
package com.mercadopago.withdraw.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.mercadopago.withdraw.resources.R;

public class HintHighlightDialog extends Dialog {

    private final View mViewToHighlight;
    /**
     * 0 places the tooltip above the hole and 1 below it; any other value leaves the tooltip where
     * the layout puts it.
     */
    private int mDirection = 0;
    private final int mRadius;
    private final String mTitle;
    private final String mContent;
    private final String mLabel;

    private HintHighlightDialog(final Context context, final View viewToHighlight, final int direction, final int radius,
                                final String title, final String content, final String label) {
        super(context, R.style.HightlightHintDialogTheme);
        mViewToHighlight = viewToHighlight;
        mDirection = direction;
        mRadius = radius;
        mTitle = title;
        mContent = content;
        mLabel = label;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hightlight_hint_dialog);
        setUpViews();
        // The same rectangle drives both the hole and the tooltip position, so the two stay
        // aligned.
        final RectF highlightRect = cutHighlightContent();
        positionTooltip(highlightRect);
    }

    private void setUpViews() {
        final TextView title = findViewById(R.id.title_tooltip);
        final TextView content = findViewById(R.id.content_tooltip);
        final TextView label = findViewById(R.id.label_tooltip);
        title.setText(mTitle);
        content.setText(mContent);
        label.setText(mLabel);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });
    }

    /**
     * Converts the target's local drawing rect to window coordinates by adding its window
     * location. For example, a 200x50 view at window (16, 300) with a 24px status bar gives left
     * 16, right 216, top 276 and bottom 326.
     */
    private RectF cutHighlightContent() {
        final Rect drawingRect = new Rect();
        mViewToHighlight.getDrawingRect(drawingRect);
        final int[] location = new int[2];
        mViewToHighlight.getLocationInWindow(location);
        final float offsetX = location[0];
        final float offsetY = location[1];

        // Window coordinates include the status bar, so the rect is shifted up by its height
        int actionBarHeight = 0;
        // Looks up the platform status bar height by resource name. If the lookup returns 0, the
        // offset stays 0 and no vertical shift is applied.
        final int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            actionBarHeight = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        final RectF highlightRect = new RectF(drawingRect);
        highlightRect.left += offsetX;
        highlightRect.right += offsetX;
        highlightRect.top += offsetY - actionBarHeight;
        highlightRect.bottom += offsetY - actionBarHeight;

        // The dialog layout must contain a Highlight with id highlight for this cast.
        final Highlight highlight = (Highlight) findViewById(R.id.highlight);
        highlight.setRoundRect(highlightRect, mRadius, mRadius);
        return highlightRect;
    }

    /**
     * The tooltip's height is not known until layout, so its placement waits for a global layout
     * pass.
     */
    private void positionTooltip(final RectF highlightRect) {
        final ViewGroup tooltipLayout = (ViewGroup) findViewById(R.id.tooltip);
        tooltipLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Passes that still report a height of 0 are skipped, and the listener stays
                // registered for the next pass.
                if (tooltipLayout.getMeasuredHeight() > 0) {
                    switch (mDirection) {
                        case 0:
                            // The tooltip's bottom edge meets the top of the hole. For example,
                            // top 276 with a tooltip height of 120 gives y 156.
                            tooltipLayout.setY(highlightRect.top - tooltipLayout.getMeasuredHeight());
                            break;
                        case 1:
                            tooltipLayout.setY(highlightRect.bottom);
                            break;
                        default:
                            break;
                    }
                    // The listener is removed after the first placement, so later layout passes do
                    // not move the tooltip again.
                    tooltipLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Unset fields keep their defaults of null or 0, so direction 0 places the tooltip above.
     * viewToHighlight has to be set, because onCreate reads its position.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String label;
        private View viewToHighlight;
        private int direction;
        private int radius;

        public Builder(final Context context) {
            this.context = context;
        }

        public Builder title(final String title) {
            this.title = title;
            return this;
        }

        public Builder content(final String content) {
            this.content = content;
            return this;
        }

        public Builder label(final String label) {
            this.label = label;
            return this;
        }

        public Builder radius(final int radius) {
            this.radius = radius;
            return this;
        }

        public Builder viewToHighlight(final View viewToHighlight) {
            this.viewToHighlight = viewToHighlight;
            return this;
        }

        public Builder direction(final int direction) {
            this.direction = direction;
            return this;
        }

        /**
         * Each call builds a new dialog from the current values, so one builder can produce
         * several dialogs.
         */
        public HintHighlightDialog build() {
            return new HintHighlightDialog(context, viewToHighlight, direction, radius, title, content, label);
        }

    }

}
