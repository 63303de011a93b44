/*
 * Builds a selectable list row with a title, an optional description and thumbnail, a chevron, a
 * "new" label and a divider line. Construction inflates the layout, makes the row clickable with
 * the theme's selectable background and starts it enabled, then applies any XML attributes for
 * title, description, text size, new label and divider. Setters show or collapse each part later,
 * and enable and disable switch the chevron, clickability and description colour together.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.payment.flow.AppResources;

public class RowItem extends ConstraintLayout {

    private TextView titleText;
    private TextView descriptionText;
    private ImageView chevron;
    private TextView newLabel;
    private View descriptionThumbnailContainer;
    private ImageView descriptionThumbnail;

    public RowItem(Context context) {
        this(context, null);
    }

    public RowItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RowItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), AppResources.Layout2.row_item, this);

        titleText = (TextView) findViewById(AppResources.Id.row_item_title);
        descriptionText = (TextView) findViewById(AppResources.Id.row_item_description);
        descriptionThumbnailContainer = findViewById(AppResources.Id.row_item_description_thumbnail_container);
        descriptionThumbnail = (ImageView) findViewById(AppResources.Id.row_item_description_thumbnail);
        chevron = (ImageView) findViewById(AppResources.Id.row_item_chevron);
        // The divider is kept only as a local, since it is shown from XML here and not changed
        // later.
        View divider = findViewById(AppResources.Id.row_item_divider_line);
        newLabel = (TextView) findViewById(AppResources.Id.row_item_new_label);

        setClickable(true);
        setFocusable(true);

        applySelectableBackground();

        enable();

        // Rows built in code have no attributes, so they keep the layout's defaults until the
        // setters are called.
        if (attrs == null) {
            return;
        }

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.RowItem);

        String titleTxt = typedArray.getString(AppResources.Styleable.RowItem_title);
        String description = typedArray.getString(AppResources.Styleable.RowItem_description);
        boolean isNewLabel = typedArray.getBoolean(AppResources.Styleable.RowItem_displayNewLabel, false);
        boolean showDividerLine = typedArray.getBoolean(AppResources.Styleable.RowItem_showDividerLine, false);
        // getDimension returns pixels, or -1 when the attribute is absent.
        float descriptionTextSize = typedArray.getDimension(AppResources.Styleable.RowItem_descriptionTextSize, -1);

        // Every value is read into locals before recycling, as the TypedArray must not be used
        // afterwards.
        typedArray.recycle();

        setTitle(titleTxt);

        // setTextSize(float) takes scaled pixels, so the pixel value is divided by the scaled
        // density; for example 42 px at a density of 3 gives 14 sp.
        float scaleDensity = getResources().getDisplayMetrics().scaledDensity;
        descriptionText.setTextSize(descriptionTextSize / scaleDensity);

        setDescription(description);

        // The label and divider are only made visible here; false leaves them as the layout
        // defines them.
        if (isNewLabel) {
            newLabel.setVisibility(VISIBLE);
        }

        if (showDividerLine) {
            divider.setVisibility(VISIBLE);
        }

    }

    /**
     * Resolves the theme's selectableItemBackground to a resource id for touch feedback; if the
     * theme lacks it the id is 0, which removes the background.
     */
    private void applySelectableBackground() {
        int[] attrs = new int[]{AppResources.Attr.selectableItemBackground};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        int backgroundResource = ta.getResourceId(0, 0);
        setBackgroundResource(backgroundResource);

        ta.recycle();
    }

    public void setTitle(String title) {
        // A null or empty title collapses the view with GONE, so it takes no space.
        if (title != null && !title.isEmpty()) {
            titleText.setVisibility(VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(GONE);
        }
    }

    public void setDescription(final String secondaryText) {
        if (secondaryText != null && !secondaryText.isEmpty()) {
            descriptionText.setVisibility(VISIBLE);
            descriptionText.setText(secondaryText);
        } else {
            descriptionText.setVisibility(GONE);
        }
    }

    public void setThumbnailContainerVisible(final boolean isVisible) {
        descriptionThumbnailContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setDescriptionThumbnailBackgroundColor(final String color) {
        // Color.parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException for
        // any it cannot parse.
        descriptionThumbnail.setBackgroundColor(Color.parseColor(color));
    }

    public void setNewLabelVisible(final boolean isVisible) {
        newLabel.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void disable() {
        setEnabledState(false);
    }

    /**
     * When disabled, hides the chevron, blocks clicks and greys the description; the title keeps
     * its colour.
     */
    private void setEnabledState(boolean isEnabled) {
        this.chevron.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        setEnabled(isEnabled);
        setClickable(isEnabled);
        int color = isEnabled ? AppResources.Color2.ui_components_black_color : AppResources.Color2.ui_meli_grey;
        descriptionText.setTextColor(getResources().getColor(color));
    }

    public void enable() {
        setEnabledState(true);
    }

}
