/*
 * Detail-screen section that inflates its own layout, caches a text view, an icon view and a link
 * label, and fills them from a HighLightSection given to updateOverlay. For valid content it sets
 * the text, starts an image load of the icon URL into the icon view, and makes the whole section
 * clickable toward the action's link. Otherwise the section is set to GONE. In both cases the
 * content is then passed on to the superclass.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.highlight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ViewClickListener;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.high_light.HighLightAction;
import com.quanerex.android.discounts.payers.detail.domain.model.content.high_light.HighLightSection;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public class HighlightSectionView extends SectionView2 {

    public static final int DEFAULT_INDEX = 0;

    public final HighlightSectionHelper helper;

    public final TextView textView;
    public final CanvasImageView iconView;
    public final TextView linkText;

    public HighlightSectionView(Context context) {
        this(context, null);
    }

    public HighlightSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, DiscountsPayersLayouts.discounts_payers_detail_section_highlight, this);

        textView = findViewById(PayersViewIds.highlight_text);
        iconView = findViewById(PayersViewIds.highlight_icon);
        linkText = findViewById(PayersViewIds.highlight_link);

        helper = new HighlightSectionHelper();
    }

    @Override
    public final void updateOverlay(SectionContent data) {
        // The cast throws ClassCastException for any other SectionContent subtype, while a null
        // argument passes the cast and ends in the GONE branch.
        HighLightSection model = (HighLightSection) data;
        if (model != null && model.isValid()) {
            textView.setText(model.getText());

            String icon = model.getIcon();
            ImageLoader2.Builder loader = ImageLoader2.builder();
            loader.into(iconView);
            loader.url(icon);
            // All builder settings, including this public prefix field, are applied before load()
            // starts the request.
            loader.prefix = "discounts_payers_";
            loader.load();

            HighLightAction action = model.getAction();
            // The listener goes on this whole view rather than on linkText, so a tap anywhere in
            // the section triggers it, and linkText only shows the label.
            setOnClickListener(new ViewClickListener(this, action.getLink(), 27));
            linkText.setText(action.getLabel());
        } else {
            setVisibility(GONE);
        }
        super.updateOverlay(model);
    }
}
