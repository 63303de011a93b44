/*
 * Shows an icon on a tinted background beside a description, all filled from a BusinessInfoModel.
 * The constructor inflates the layout into this view and looks up the two child views once. bind
 * then stores the model, tints and optionally resizes the icon background, sets the description
 * text and size, and hands the icon to CanvasManager for loading, so it relies on the child views
 * found in the constructor.
 */
package com.quanerex.android.mlbusinesscomponents.components.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.mlbusinesscomponents.DrawableIds;
import com.quanerex.android.mlbusinesscomponents.LayoutIds;
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds;

public class MLBusinessInfoView extends ConstraintLayout {

    public BusinessInfoModel info;
    public final TextView descriptionView;
    public final AppCompatImageView iconView;

    public MLBusinessInfoView(Context context) {
        this(context, null);
    }

    public MLBusinessInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MLBusinessInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, LayoutIds.ml_view_business_info, this);
        descriptionView = findViewById(MlBusinessComponentsIds.description);
        iconView = findViewById(MlBusinessComponentsIds.icon);
    }

    public final void bind(BusinessInfoModel info) {
        this.info = info;
        Drawable background = AppCompatResources.getDrawable(getContext(), DrawableIds.info_icon_background);
        // If the background drawable can't be resolved, both the tint and the custom icon size are
        // skipped, while the text and the icon image still load.
        if (background != null) {
            // Color.parseColor throws IllegalArgumentException on a string it can't parse, which
            // aborts the rest of bind.
            background.setTint(Color.parseColor(info.getIconBackgroundHexaColor()));
            iconView.setBackground(background);

            int iconSize = info.getIconSize();
            // 0 means no custom icon size; sizes are given in dp
            if (iconSize != 0) {
                // Converts dp to pixels by display density and truncates; for example 24 dp at
                // density 2.75 gives 66 px, applied to both sides so the icon stays square.
                int size = (int) (iconSize * getContext().getResources().getDisplayMetrics().density);
                iconView.getLayoutParams().height = size;
                iconView.getLayoutParams().width = size;
            }
        }
        descriptionView.setText(info.getDescription());
        int descriptionSize = info.getDescriptionSize();
        if (descriptionSize != 0) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in scaled pixels and follows
            // the user's font scale; a value of 0 keeps the layout's size.
            descriptionView.setTextSize(2, descriptionSize);
        }
        CanvasManager.getInstance().loadImage(getContext(), info.getIcon(), iconView);
    }
}
