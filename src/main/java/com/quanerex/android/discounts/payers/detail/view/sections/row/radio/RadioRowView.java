/*
 * Renders one radio option from an inflated layout whose text views, label containers, radio
 * button and cover image are all looked up once in the constructor. Clicks on the radio button or
 * on the surrounding container go through RadioClickHandler to the presenter. The container field
 * is read at click time, so whatever value it holds then is what the presenter receives. Text
 * setters make their view visible before setting its text, and hide methods collapse the view.
 * Color setters parse a string with black as the default. setEnabled restyles every text view and
 * dims the cover image. Labels become pill views, added to the left or right container according
 * to their align value.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.radio;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.discounts.payers.ColorRes;
import com.quanerex.android.discounts.payers.Dimens;
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2;
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher;
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowView2;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text;

public class RadioRowView extends LinearLayout implements RowView2 {
    public final TextView accessoryDescriptionView;
    /**
     * Created in the constructor and never replaced; both click handlers call it.
     */
    public final RadioOptionRow presenter;
    /**
     * Not set in the constructor, so it stays null until assigned from outside; it is read on
     * every click.
     */
    public CallbackDispatcher container;
    public final TextView descriptionView;
    public final View divider;
    public final LinearLayout leftLabelContainer;
    /**
     * Assigned from outside; within this class only getModel reads it.
     */
    public OptionModel model;
    public final LinearLayout rightLabelContainer;
    public final RadioButton radioButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final CanvasImageView coverImage;
    public final View coverImageStroke;
    public final CardView coverImageCard;


    public RadioRowView(Context context) {
        // Chains through the two-argument constructor to the three-argument one, with no
        // attributes and a default style of 0.
        this(context, null);
    }

    @Override
    public void addLabel(Text text) {
        String align = text.getAlign();
        // A null align throws NullPointerException at getClass. Any value other than "left" or
        // "right" adds no label at all.
        align.getClass();
        if (!align.equals("left")) {
            if (align.equals("right")) {
                addPill(text, this.rightLabelContainer);
            }
        } else {
            addPill(text, this.leftLabelContainer);
        }
    }

    /**
     * Builds a new pill from the text's content and colors, then sizes its font and vertical
     * padding from dimension resources. It is appended after any pills already in the container,
     * so repeated calls stack labels rather than replace them.
     */
    public final void addPill(Text text, LinearLayout linearLayout) {
        DiscountGroupPill discountGroupPill = new DiscountGroupPill(text.getText(), text.getTextColor(), text.getBackgroundColor(), null);
        DiscountGroupPillView discountGroupPillView = new DiscountGroupPillView(getContext());
        discountGroupPillView.bindPill(discountGroupPill, null, null, null);
        discountGroupPillView.setTextSize(getResources().getDimension(Dimens.discounts_payers_tag_text_size));
        discountGroupPillView.setVerticalPaddingText(getResources().getDimensionPixelSize(Dimens.ui_025m));
        discountGroupPillView.setAdjustCornerRadius();
        // -2 is LayoutParams.WRAP_CONTENT, used for both width and height.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        // Margins are raw pixels, so the 4-pixel left gap is not scaled by screen density.
        layoutParams.setMargins(4, 0, 0, 0);
        linearLayout.addView(discountGroupPillView, layoutParams);
        // The container is made visible (0) on every add, so a label container shows as soon as it
        // holds one pill.
        linearLayout.setVisibility(0);
    }

    @Override
    public void disable(){
        // Goes through the overridden setEnabled, so text colors and image alpha change along with
        // the radio button.
        setEnabled(false);
    }

    @Override
    public void enable() {
        setEnabled(true);
    }

    @Override
    public void hideAccessoryDescription() {
        // 8 is View.GONE, so the hidden view frees its space; setAccessoryDescription makes it
        // visible again.
        this.accessoryDescriptionView.setVisibility(8);
    }

    @Override
    public void hideDescription() {
        this.descriptionView.setVisibility(8);
    }

    @Override
    public void hideSubtitle() {
        this.subtitleView.setVisibility(8);
    }

    @Override
    public void hideTitle() {
        this.titleView.setVisibility(8);
    }

    @Override
    public void setAccessoryDescription(String str) {
        // Visibility is restored first, so text set after a hide call shows again.
        this.accessoryDescriptionView.setVisibility(0);
        this.accessoryDescriptionView.setText(str);
    }

    public void setChecked(boolean checked) {
        // Changes only the radio button's checked state. setChecked does not fire the click
        // listeners, so the presenter is not told.
        this.radioButton.setChecked(checked);
    }

    @Override
    public void setColorAccessoryDescription(String str) {
        this.accessoryDescriptionView.setTextColor(ColorUtils2.parseColorOrDefault(Color.BLACK, str));
    }

    @Override
    public void setColorSubtitle(String str) {
        this.subtitleView.setTextColor(ColorUtils2.parseColorOrDefault(Color.BLACK, str));
    }

    @Override
    public void setColorTitle(String str) {
        this.titleView.setTextColor(ColorUtils2.parseColorOrDefault(Color.BLACK, str));
    }

    @Override
    public void setDescription(String str) {
        this.descriptionView.setVisibility(0);
        this.descriptionView.setText(str);
    }

    @Override
    public void setDescriptionColor(String str) {
        this.descriptionView.setTextColor(ColorUtils2.parseColorOrDefault(Color.BLACK, str));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Overrides View.setEnabled without calling super, so only the radio button's own enabled
        // flag changes. Text turns black at full image alpha when enabled, or takes the disabled
        // color with the cover image at 0.3 alpha when disabled.
        int color;
        float alpha;
        this.radioButton.setEnabled(enabled);
        if (enabled) {
            color = getResources().getColor(ColorRes.black);
            alpha = 1.0f;
        } else {
            color = getResources().getColor(ColorRes.andes_text_color_disabled);
            alpha = 0.3f;
        }
        // These calls overwrite colors set through the color setters, so enabling again restores
        // black rather than any earlier custom color.
        this.titleView.setTextColor(color);
        this.subtitleView.setTextColor(color);
        this.descriptionView.setTextColor(color);
        this.accessoryDescriptionView.setTextColor(color);
        this.coverImage.setAlpha(alpha);
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitleView.setVisibility(0);
        this.subtitleView.setText(str);
    }

    @Override
    public void setTitle(String str) {
        this.titleView.setVisibility(0);
        this.titleView.setText(str);
    }

    public RadioRowView(Context context, AttributeSet attributeSet) {
        // Delegates with a default style of 0.
        this(context, attributeSet, 0);
    }

    public RadioRowView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflates the layout into this view, so every findViewById below searches its children.
        // An id missing from that layout leaves a null field that fails on first use.
        View.inflate(getContext(), DiscountsPayersLayouts.discounts_payers_radio_row, this);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(PayersViewIds.discounts_payers_radio_row_container);
        this.presenter = new RadioOptionRow();
        this.titleView = (TextView) findViewById(PayersViewIds.discounts_payers_radio_title);
        this.subtitleView = (TextView) findViewById(PayersViewIds.discounts_payers_radio_subtitle);
        this.descriptionView = (TextView) findViewById(PayersViewIds.discounts_payers_radio_description);
        this.accessoryDescriptionView = (TextView) findViewById(PayersViewIds.discounts_payers_radio_accessory_description);
        this.leftLabelContainer = (LinearLayout) findViewById(PayersViewIds.discounts_payers_radio_left_label_container);
        this.rightLabelContainer = (LinearLayout) findViewById(PayersViewIds.discounts_payers_radio_right_label_container);
        this.divider = findViewById(PayersViewIds.discount_payers_radio_divider);
        RadioButton radioButton = (RadioButton) findViewById(PayersViewIds.discounts_payers_radio);
        this.radioButton = radioButton;
        radioButton.setOnClickListener(new RadioClickHandler(this, 0));
        this.coverImage = (CanvasImageView) findViewById(PayersViewIds.cover_image_view);
        this.coverImageStroke = findViewById(PayersViewIds.cover_image_stroke);
        this.coverImageCard = (CardView) findViewById(PayersViewIds.cover_image_card_view);
        // The container listener makes a tap anywhere on the row act like a tap on the radio
        // button itself.
        constraintLayout.setOnClickListener(new RadioClickHandler(this, 1));

    }

    public OptionModel getModel() {
        return this.model;
    }
}
