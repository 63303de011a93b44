/*
 * Shows an image, a title and an action label filled from a CrossSellingModel. The constructor
 * only inflates the layout into this view. bind loads the icon URL through CanvasManager with a
 * skeleton placeholder, sets the title and action texts, and wires the action to a
 * FooterClickListener built from the listener, the model and 19.
 */
package com.quanerex.android.mlbusinesscomponents.components.crossselling;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.everest_canvas.core.custom.CanvasOptions;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.FooterClickListener;
import com.quanerex.android.mlbusinesscomponents.DrawableIds;
import com.quanerex.android.mlbusinesscomponents.LayoutIds;
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds;

public class MLBusinessCrossSellingBoxView extends ConstraintLayout {

    public static final int DEFAULT_INDEX = 0;

    public MLBusinessCrossSellingBoxView(Context context) {
        this(context, null);
    }

    public MLBusinessCrossSellingBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MLBusinessCrossSellingBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, LayoutIds.ml_view_crossselling, this);
    }


    public final void bind(final CrossSellingModel model, final CrossSellingCallback listener) {
        String ion = model.getIconUrl();
        Context context = getContext();
        // Image loading is skipped when getContext() returns null, while the texts and click
        // listener below are still set.
        if (context != null)
            CanvasManager.getInstance().loadImage(context, ion, (ImageView)findViewById(MlBusinessComponentsIds.crossSellingImage), (new CanvasOptions.Builder()).withPlaceHolder(DrawableIds.skeleton).build());
        ((AppCompatTextView)findViewById(MlBusinessComponentsIds.crossSellingTitle)).setText(model.getText());
        AppCompatTextView action = findViewById(MlBusinessComponentsIds.crossSellingAction);
        action.setText(model.getButtonTitle());
        // setOnClickListener replaces any earlier listener, so binding the same view again leaves
        // only the newest model and callback attached.
        action.setOnClickListener(new FooterClickListener(listener, model, 19));
    }
}
