/*
 * Renders a scarcity section of the detail screen. applyContent takes a SectionContent, and when
 * it is a valid ScarcitySection it writes the section's text into the text view, starts an image
 * load of its icon into the icon view, and paints the label's background with its color. Otherwise
 * the whole section is hidden. The three child views are looked up once, in the constructor, from
 * the inflated layout, so applyContent and setColor depend on that layout providing them.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.scarcity;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.discounts.payers.IdRes;
import com.quanerex.android.discounts.payers.LayoutIds;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.scarcity.ScarcitySection;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public class SectionScarcityView extends SectionLayout<ScarcitySection> implements Colorable {

    @NonNull
    public final TextView scarcityText;

    @NonNull
    public final CanvasImageView scarcityIcon;

    @NonNull
    public final View scarcityLabel;

    @NonNull
    public final ScarcityPresenter presenter;

    public SectionScarcityView(@NonNull final Context context) {
        this(context, null);
    }

    public SectionScarcityView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here with null attributes and a zero default style, so
     * inflation and view lookup happen once per instance whichever constructor is used.
     */
    public SectionScarcityView(@NonNull final Context context, @Nullable final AttributeSet attrs,
        final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, LayoutIds.discounts_payers_detail_section_scarcity, this);

        scarcityText = findViewById(IdRes.scarcity_text);
        scarcityIcon = findViewById(IdRes.scarcity_icon);
        scarcityLabel = findViewById(IdRes.scarcity_label);

        presenter = new ScarcityPresenter();
    }

    @Override
    public final void applyContent(@Nullable final SectionContent sectionContent) {
        // The cast throws ClassCastException if another SectionContent type is passed; null passes
        // through the cast and falls to the else branch.
        final ScarcitySection scarcitySection = (ScarcitySection) sectionContent;
        if (scarcitySection != null && scarcitySection.isValid()) {
            final String text = scarcitySection.getText();
            scarcityText.setText(text);
            final String icon = scarcitySection.getIcon();
            ImageLoader2.ImageLoadRequest request = ImageLoader2.newRequest();
            request.setView(scarcityIcon);
            request.setUrl(icon);
            request.prefix = "discounts_payers_";
            request.load();
            setColor(scarcitySection.getColor());
        } else {
            setVisibility(View.GONE);
        }
        // The parent's applyContent runs in both branches and receives null when the incoming
        // content was null.
        super.applyContent(scarcitySection);
    }

    @Override
    public void setColor(@NonNull final String color) {
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for one it can't parse, so a malformed color in the section
        // fails here.
        scarcityLabel.setBackgroundColor(Color.parseColor(color));
    }
}
