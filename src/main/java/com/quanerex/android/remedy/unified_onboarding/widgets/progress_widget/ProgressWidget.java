/*
 * Draws a progress bar with a text label for an onboarding step from a ProgressModel. The
 * constructor inflates the layout into this view, so the later view lookups in setData find the
 * bar and the label. setData applies the model's visibility, progress, maximum and description,
 * and keeps the model so getOutputValue can return it.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets.progress_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.remedy.Ids;
import com.quanerex.android.remedy.Layouts;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;
import com.quanerex.android.remedy.unified_onboarding.widgets.OnboardingWidget;

public class ProgressWidget extends ConstraintLayout implements OnboardingWidget<ProgressModel> {

    /**
     * Stays null until setData receives a non-null model, so getOutputValue returns null before
     * that.
     */
    public ProgressModel model;

    public ProgressWidget(final Context context) {
        this(context, null);
    }

    public ProgressWidget(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWidget(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated children directly to this ConstraintLayout.
        View.inflate(getContext(), Layouts.remedy_widget_ou_progress, this);
    }

    public void setData(final ProgressModel model) {
        // A null model is ignored, and whatever was shown before stays on screen.
        if (model != null) {
            this.model = model;
            // A hidden model removes the widget from layout with GONE rather than leaving an empty
            // gap.
            setVisibility(this.model.isHidden() ? GONE : VISIBLE);
            final ProgressBar progressBar = findViewById(Ids.progressBar);
            final TextView progressLabel = findViewById(Ids.progressLabel);
            progressBar.setProgress(this.model.getCurrent());
            progressBar.setMax(this.model.getTotal());
            progressLabel.setText(this.model.getDescription());
        }
    }

    @Override
    public OutputValue getOutputValue() {
        return model;
    }

    @Override
    public final void onFocusLost() {
        // nothing
    }

    @Override
    public final boolean isVisibleToUser() {
        // Always true, even after hide() or when the model is hidden.
        return true;
    }

    @Override
    public final void hide() {
        setVisibility(GONE);
    }

    @Override
    public final void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public final void showError(String error) {
        // nothing
    }

    @Override
    public final void reset() {
        // nothing
    }
}
