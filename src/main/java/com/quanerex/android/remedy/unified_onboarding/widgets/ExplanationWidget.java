/*
 * Renders an Explanation as a banner image, a title and a description inside one inflated layout.
 * setData does nothing on null. Otherwise it makes the widget visible and passes each field to a
 * helper that either hides its view or fills and shows it, depending on what xa.p returns for that
 * string. Each helper looks up its view by id on every call rather than keeping a reference.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_barcode.xa;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation;
import com.quanerex.android.remedy.utils.ImageUtils;

public class ExplanationWidget extends ConstraintLayout {

    public ExplanationWidget(@NonNull final Context context) {
        this(context, null);
    }

    public ExplanationWidget(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExplanationWidget(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.remedy_widget_ou_explanation, this);
    }

    /**
     * With null data the widget keeps its current visibility and contents, so a previous
     * explanation stays on screen.
     */
    public void setData(@Nullable final Explanation data) {
        if (data != null) {
            setVisibility(VISIBLE);
            setImage(data.image);
            setTitle(data.title);
            setDescription(data.description);
        }
    }

    private void setDescription(final String description) {
        final int visibility;
        final TextView descriptionView = findViewById(R.id.remedy_ou_explanation_description);
        // When this branch hides the view, its old text is left in place; the view shows again
        // only after a later call sets new text.
        if (xa.p(description)) {
            visibility = GONE;
        } else {
            visibility = VISIBLE;
            descriptionView.setText(description);
        }
        descriptionView.setVisibility(visibility);
    }

    private void setTitle(final String title) {
        final int visibility;
        final TextView titleView = findViewById(R.id.remedy_ou_explanation_title);
        if (xa.p(title)) {
            visibility = GONE;
        } else {
            visibility = VISIBLE;
            titleView.setText(title);
        }
        titleView.setVisibility(visibility);
    }

    private void setImage(final String imageUrl) {
        final int visibility;
        final ImageView banner = findViewById(R.id.remedy_ou_explanation_banner);
        if (xa.p(imageUrl)) {
            visibility = GONE;
        } else {
            visibility = VISIBLE;
            // The banner is fetched through ImageUtils by URL, and the view is marked visible in
            // the same call.
            ImageUtils.loadImage(getContext(), banner, imageUrl);
        }
        banner.setVisibility(visibility);
    }
}
