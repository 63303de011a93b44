/*
 * Shows a how-to section inside a ViewSwitcher. Valid content selects the first child and fills
 * the description, label and icon, while null or invalid content selects the second child. In both
 * cases the section is then passed to the parent applyContent.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.howto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quanerex.android.discounts.payers.IdRes;
import com.quanerex.android.discounts.payers.LayoutIds;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.how_to.HowtoSection;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public class SectionHowtoView extends SectionLayout<HowtoSection> {

    public final TextView descriptionText;
    public final TextView labelText;
    public final CanvasImageView howtoIcon;
    public final ViewSwitcher howtoSwitcher;

    public SectionHowtoView(Context context) {
        this(context, null);
    }

    public SectionHowtoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionHowtoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, LayoutIds.discounts_payers_detail_howto, this);
        descriptionText = findViewById(IdRes.discounts_payers_detail_howto_description);
        labelText = findViewById(IdRes.discounts_payers_detail_howto_label);
        howtoIcon = findViewById(IdRes.discounts_payers_detail_howto_icon);
        howtoSwitcher = findViewById(IdRes.discounts_payers_detail_howto_switcher);
    }

    @Override
    public final void applyContent(SectionContent content) {

        HowtoSection howtoSection = (HowtoSection) content;

        if (howtoSection != null && howtoSection.isValid()) {
            // Child 0 holds the content and child 1 the fallback, and selecting 0 again here lets
            // a view that showed invalid content recover when it is rebound.
            howtoSwitcher.setDisplayedChild(0);

            // Visibility is set on every bind so the text views are shown whatever state an
            // earlier bind left them in.
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(howtoSection.getDescription());

            labelText.setVisibility(View.VISIBLE);
            labelText.setText(howtoSection.getLabel());

            // Loads the icon from the section's URL into the icon view under the shared
            // "discounts_payers_" key prefix.
            ImageLoader2.Builder imageRequest = ImageLoader2.builder();
            imageRequest.into(howtoIcon);
            imageRequest.url(howtoSection.getIcon());
            imageRequest.keyPrefix = "discounts_payers_";
            imageRequest.load();
        } else {
            howtoSwitcher.setDisplayedChild(1);
        }
        super.applyContent(howtoSection);
    }
}
