/*
 * Shows a scarcity banner in the item detail. It fills in a text, loads an icon from a URL and
 * tints a label from the section content, or it hides itself when the content is missing or
 * invalid. The base SectionView2 overlay update runs afterwards in both cases.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.scarcity;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.scarcity.ScarcitySection;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public class ScarcitySectionView extends SectionView2 implements ScarcityView {
    public final TextView scarcityText;

    public final CanvasImageView scarcityIcon;
    public final View scarcityLabel;
    public final ScarcityPresenter sectionHelper;

    public ScarcitySectionView(Context context) {
        this(context, null);
    }

    public ScarcitySectionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public final void updateOverlay(SectionContent sectionContent) {
        // The cast expects ScarcitySection content; any other SectionContent type throws
        // ClassCastException.
        ScarcitySection scarcitySection = (ScarcitySection) sectionContent;
        if (scarcitySection == null || !scarcitySection.isValid()) {
            // GONE removes the section from the layout entirely instead of leaving blank space.
            setVisibility(View.GONE);
        } else {
            String text = scarcitySection.getText();
            this.scarcityText.setText(text);
            String icon = scarcitySection.getIcon();
            ImageLoader2.ImageRequest2 request = ImageLoader2.newRequest();
            request.setImageView(this.scarcityIcon);
            request.setUrl(icon);
            // The image request gets its view, URL and a fixed external cache name before load is
            // called.
            request.externalCache = "discounts_payers_";
            request.load();
            setColor(scarcitySection.getColor());
        }
        // Runs for null and invalid content as well, after this view's own changes.
        super.updateOverlay(scarcitySection);
    }

    @Override
    public void setColor(String str) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // content color must be a valid color string.
        this.scarcityLabel.setBackgroundColor(Color.parseColor(str));
    }

    public ScarcitySectionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_detail_section_scarcity, this);
        this.scarcityText = (TextView) findViewById(PayersViewIds.scarcity_text);
        this.scarcityIcon = (CanvasImageView) findViewById(PayersViewIds.scarcity_icon);
        this.scarcityLabel = findViewById(PayersViewIds.scarcity_label);
        this.sectionHelper = new ScarcityPresenter();
    }
}
