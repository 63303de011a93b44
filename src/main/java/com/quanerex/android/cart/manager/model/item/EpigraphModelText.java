/*
 * Text epigraph that appends its Label to the TextView of the visitor's section, tinted with a
 * mapped color when the label names one.
 */
package com.quanerex.android.cart.manager.model.item;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.quanerex.android.cart.scp.itemviewholder.ColorMapper;
import com.quanerex.android.cart.scp.utils.pricing.EpigraphVisitor;
import com.quanerex.android.cart.scp.utils.pricing.PricingEpigraphSection;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class EpigraphModelText extends EpigraphModel {

    @Override
    public void apply(final CartItemMarker visitor) {
        final Label text = this.data;
        final PricingEpigraphSection section = ((EpigraphVisitor) visitor).section;
        // TextUtils.isEmpty treats both null and "" as no color, so such labels are appended
        // unstyled.
        final boolean noColor = TextUtils.isEmpty(text.getColor());
        final TextView textView = section.textView;
        if (!noColor) {
            final String label = text.getLabel();
            final String color = text.getColor();
            final SpannableString coloredLabel = new SpannableString(label);
            final int length = label.length();
            final Resources resources = textView.getResources();
            new ColorMapper();
            // ColorMapper turns the color name into a resource id, and the TextView's resources
            // then turn that id into a color value.
            final int colorValue = resources.getColor(ColorMapper.getColorResId(color));
            // The span runs from 0 to the label length, so the whole label is tinted. For "Free",
            // the span covers 0 to 4.
            coloredLabel.setSpan(new ForegroundColorSpan(colorValue), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(coloredLabel);
        } else {
            textView.append(text.getLabel());
        }
    }

    private Label data = null;
}
