/*
 * Renders a highlight section: valid content fills the text, loads the icon from a URL, shows the
 * action title as link text and makes the whole view open the action link when tapped. Null or
 * invalid content hides the view instead. In both cases the section is then handed to the parent
 * SectionLayout.applyContent.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.highlight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.discounts.payers.IdRes;
import com.quanerex.android.discounts.payers.LayoutIds;
import com.quanerex.android.discounts.payers.core.utils.Navigator;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.high_light.HighLightAction;
import com.quanerex.android.discounts.payers.detail.domain.model.content.high_light.HighLightSection;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public class SectionHighLightView extends SectionLayout<HighLightSection> {

    public static final int DEFAULT_VISIBILITY = View.VISIBLE;

    public final TextView highlightText;

    public final CanvasImageView highlightIcon;

    public final TextView highlightLink;

    public final HighLightPresenter presenter;

    public SectionHighLightView(Context context) {
        this(context, null);
    }

    public SectionHighLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here; it inflates the layout into this view and looks up
     * the child views, so the final fields are set only here.
     */
    public SectionHighLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, LayoutIds.discounts_payers_detail_section_highlight, this);
        highlightText = findViewById(IdRes.highlight_text);
        highlightIcon = findViewById(IdRes.highlight_icon);
        highlightLink = findViewById(IdRes.highlight_link);
        presenter = new HighLightPresenter();
    }

    @Override
    public final void applyContent(SectionContent content) {

        // A different SectionContent subtype makes this cast throw ClassCastException, while null
        // passes through to the check below.
        HighLightSection highLightSection = (HighLightSection) content;

        if (highLightSection != null && highLightSection.isValid()) {
            highlightText.setText(highLightSection.getText());

            // Builds an image request that targets the icon view, using the section's icon URL and
            // the "discounts_payers_" key prefix, then starts the load.
            ImageLoader2.Builder imageRequest = ImageLoader2.builder();
            imageRequest.into(highlightIcon);
            imageRequest.url(highLightSection.getIcon());
            imageRequest.keyPrefix = "discounts_payers_";
            imageRequest.load();

            HighLightAction action = highLightSection.getAction();

            // The link is read once at bind time and captured by the listener, so a null link
            // makes a tap do nothing instead of calling Navigator.
            final String link = action.getLink();
            setOnClickListener(v -> {
                if (link == null) {
                    return;
                }

                Context context = getContext();

                Navigator.openLink(context, link);
            });

            highlightLink.setText(action.getTitle());
        } else {
            // Nothing in this method sets visibility back to VISIBLE, so binding valid content
            // later does not undo this.
            setVisibility(View.GONE);
        }

        // The parent receives the cast section even when it is null or invalid.
        super.applyContent(highLightSection);
    }
}
