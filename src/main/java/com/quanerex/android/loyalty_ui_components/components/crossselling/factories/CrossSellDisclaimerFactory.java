/*
 * Shows a cross-sell widget's disclaimer label in a LoyaltyStepsCardBinding. supports() accepts
 * only a LoyaltyCrossSellWidgetModel whose disclaimer has a non-empty color and a non-empty text.
 * bindView() then makes the disclaimer view visible and sets its text and parsed color. bindView()
 * repeats the type checks itself and does nothing when the model or binding has another type or
 * the disclaimer is null.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.factories;

import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel;
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyStepsCardBinding;
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory;
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker;
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel;

public final class CrossSellDisclaimerFactory implements ComponentFactory {

    @Override
    public boolean supports(ComponentModelMarker componentModelMarker) {
        // Any other model type leaves this null, so supports() returns false.
        LoyaltyCrossSellWidgetModel loyWidgetModel = null;
        if (componentModelMarker instanceof LoyaltyCrossSellWidgetModel) {
            loyWidgetModel = (LoyaltyCrossSellWidgetModel) componentModelMarker;
        }
        LabelModel disclaimer = null;
        if (loyWidgetModel != null) {
            disclaimer = loyWidgetModel.getDisclaimer();
        }
        CharSequence pillText;
        if (disclaimer == null) {
            return false;
        }
        CharSequence pillColor = disclaimer.getColor();
        // Color is checked first, and the text is read only when the color passes; for example,
        // color "#FF0000" with empty text returns false.
        return pillColor != null && pillColor.length() != 0 && (pillText = disclaimer.getText()) != null && pillText.length() != 0;
    }

    @Override
    public void bindView(ComponentModelMarker componentModelMarker, ViewBinding viewBinding) {
        LoyaltyCrossSellWidgetModel loyWidgetModel = null;
        if (componentModelMarker instanceof LoyaltyCrossSellWidgetModel) {
            loyWidgetModel = (LoyaltyCrossSellWidgetModel) componentModelMarker;
        }
        LoyaltyStepsCardBinding bodyBinding;
        if (viewBinding instanceof LoyaltyStepsCardBinding) {
            bodyBinding = (LoyaltyStepsCardBinding) viewBinding;
        } else {
            bodyBinding = null;
        }
        LabelModel labelModel = null;
        if (loyWidgetModel != null) {
            labelModel = loyWidgetModel.getDisclaimer();
        }
        if (bodyBinding != null && labelModel != null) {
            // Visibility is only turned on here; this method never hides the view when no
            // disclaimer exists.
            bodyBinding.disclaimer.setVisibility(View.VISIBLE);
            bodyBinding.disclaimer.setText(labelModel.getText());
            // Color.parseColor throws IllegalArgumentException on an unrecognized string, and
            // bindView does not check the values itself, so it relies on supports() having
            // accepted the model.
            bodyBinding.disclaimer.setTextColor(Color.parseColor(labelModel.getColor()));
        }
    }

}
