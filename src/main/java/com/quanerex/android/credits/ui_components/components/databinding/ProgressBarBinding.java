/*
 * Binds an inflated progress bar layout to a bar fill view, a Guideline and a separator, keeping
 * the root as a plain View. bind checks the three children in order and throws for the first one
 * absent; no inflate method is offered, so callers supply an inflated root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

public final class ProgressBarBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final View barFill;
    public final androidx.constraintlayout.widget.Guideline barFillPercentageGuideline;
    public final View separator;

    private ProgressBarBinding(final View rootView, final View barFill, final androidx.constraintlayout.widget.Guideline barFillPercentageGuideline, final View separator) {
        this.root = rootView;
        this.barFill = barFill;
        this.barFillPercentageGuideline = barFillPercentageGuideline;
        this.separator = separator;
    }

    public static ProgressBarBinding bind(final View rootView) {
        int id = com.quanerex.android.credits.ui_components.components.R.id.bar_fill;
        final View barFill = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (barFill != null) {
            id = com.quanerex.android.credits.ui_components.components.R.id.bar_fill_percentage_guideline;
            // Only the guideline is cast; barFill and separator are accepted as any View class. A
            // view of another class under bar_fill_percentage_guideline throws ClassCastException.
            final androidx.constraintlayout.widget.Guideline barFillPercentageGuideline = (androidx.constraintlayout.widget.Guideline)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (barFillPercentageGuideline != null) {
                id = com.quanerex.android.credits.ui_components.components.R.id.separator;
                final View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    return new ProgressBarBinding(rootView, barFill, barFillPercentageGuideline, separator);
                }
            }
        }
        // id names the first of bar_fill, bar_fill_percentage_guideline and separator that was
        // missing, since later ones are never looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
