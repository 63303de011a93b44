/*
 * Inflates and drives one option row of a stepper section: title, subtitle, description and
 * accessory texts, label pills placed by alignment, a cover image and an embedded stepper.
 * Enabling or disabling the row toggles the stepper, switches all four texts between black and a
 * disabled color, and fades the cover image to 30 percent opacity. setSectionEnabled is a separate
 * switch that only turns off the stepper's right button. The sectionEnabled flag it sets is read
 * by QuantityStepperListener to decide how a click is handled. item and optionModel are assigned
 * from outside after construction.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quanerex.android.discounts.payers.ColorRes;
import com.quanerex.android.discounts.payers.Dimens;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2;
import com.quanerex.android.discounts.payers.databinding.StepperViewBinding;
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView;
import com.quanerex.android.discounts.payers.detail.view.sections.row.RowView2;
import com.quanerex.android.discounts.payers.detail.view.stepper.StepperViewImp;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text;

public class StepperRowView extends LinearLayout implements RowView2 {
    public final TextView accessoryDescriptionView;
    public final LinearLayout rightLabelContainer;
    /**
     * Links the row to its section; QuantityStepperListener reaches the section view and its
     * selection state through it, and does nothing while it is null.
     */
    public StepperRowItem item;
    public final TextView descriptionView;
    public final View coverImageStroke;
    /**
     * Option shown by this row; its id is matched against the options in the section state, and it
     * must be set before getModelId is called.
     */
    public OptionModel optionModel;
    public final LinearLayout leftLabelContainer;
    public final View divider;
    public final TextView subtitleView;
    public final CardView coverImageCardView;
    /**
     * Starts true and is set to false only by setSectionEnabled(false).
     */
    public boolean sectionEnabled = true;

    public final CanvasImageView coverImageView;

    public final TextView titleView;
    public final StepperRowPresenter stepperListener;

    public final StepperViewImp stepper;
    public boolean selected;

    public StepperRowView(Context context) {
        this(context, null);
    }

    @Override
    public final void hideTitle() {
        // 8 is View.GONE, so the hidden title takes no space; setTitle makes it visible again.
        this.titleView.setVisibility(8);
    }

    @Override
    public final void setDescription(String str) {
        this.descriptionView.setVisibility(0);
        this.descriptionView.setText(str);
    }

    @Override
    public final void hideAccessoryDescription() {
        this.accessoryDescriptionView.setVisibility(8);
    }

    @Override
    public final void setTitle(String str) {
        this.titleView.setVisibility(0);
        this.titleView.setText(str);
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitleView.setVisibility(0);
        this.subtitleView.setText(str);
    }

    @Override
    public final void hideDescription() {
        this.descriptionView.setVisibility(8);
    }

    @Override
    public final void setAccessoryDescription(String str) {
        this.accessoryDescriptionView.setVisibility(0);
        this.accessoryDescriptionView.setText(str);
    }

    @Override
    public final void disable() {
        setEnabled(false);
    }

    // Places the label in the container that matches its alignment
    @Override
    public final void addLabel(Text pill) {
        String align = pill.getAlign();
        char position = '\uffff';
        int hashCode = align.hashCode();
        // Works as a string switch: the hash picks a candidate and equals confirms it, so a
        // colliding hash cannot choose the wrong container. Any alignment other than left or right
        // leaves position at its initial value, and the label is not added. align must not be
        // null, since hashCode is called on it.
        if (hashCode != 3317767) {
            if (hashCode == 108511772 && align.equals("right")) {
                position = 1;
            }
        } else if (align.equals("left")) {
            position = 0;
        }
        if (position == 0) {
            addPill(pill, this.leftLabelContainer);
        } else if (position == 1) {
            addPill(pill, this.rightLabelContainer);
        }
    }

    @Override
    public final void enable() {
        setEnabled(true);
    }

    @Override
    public final void hideSubtitle() {
        this.subtitleView.setVisibility(8);
    }

    public StepperRowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Builds a new pill view on each call and appends it, so repeated calls stack pills in the
     * same container; the container is made visible whenever a pill is added.
     */
    public final void addPill(Text text, LinearLayout linearLayout) {
        DiscountGroupPill discountGroupPill = new DiscountGroupPill(text.getText(), text.getTextColor(), text.getBackgroundColor(), null);
        DiscountGroupPillView discountGroupPillView = new DiscountGroupPillView(getContext());
        discountGroupPillView.bindPill(discountGroupPill, null, null, null);
        discountGroupPillView.setTextSize(getResources().getDimension(Dimens.discounts_payers_tag_text_size));
        discountGroupPillView.setVerticalPaddingText(getResources().getDimensionPixelSize(Dimens.ui_025m));
        discountGroupPillView.setAdjustCornerRadius();
        // -2 is LayoutParams.WRAP_CONTENT for both width and height; the 4 pixel left margin
        // separates consecutive pills.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(4, 0, 0, 0);
        linearLayout.addView(discountGroupPillView, layoutParams);
        linearLayout.setVisibility(0);
    }

    public String getModelId() {
        return this.optionModel.getId();
    }

    @Override
    public void setColorAccessoryDescription(String str) {
        this.accessoryDescriptionView.setTextColor(ColorUtils2.parseColorOrDefault(-16777216, str));
    }

    @Override
    public void setColorSubtitle(String str) {
        this.subtitleView.setTextColor(ColorUtils2.parseColorOrDefault(-16777216, str));
    }

    @Override
    public void setColorTitle(String str) {
        this.titleView.setTextColor(ColorUtils2.parseColorOrDefault(-16777216, str));
    }

    @Override
    public void setDescriptionColor(String str) {
        this.descriptionView.setTextColor(ColorUtils2.parseColorOrDefault(-16777216, str));
    }

    @Override
    public void setEnabled(boolean z) {
        int i;
        float f;
        // The stepper is toggled together with the row, so a disabled row also stops stepper
        // input.
        this.stepper.setEnabled(z);
        if (z) {
            i = getResources().getColor(ColorRes.black);
            f = 1.0f;
        } else {
            i = getResources().getColor(ColorRes.andes_text_color_disabled);
            f = 0.3f;
        }
        this.titleView.setTextColor(i);
        this.subtitleView.setTextColor(i);
        this.descriptionView.setTextColor(i);
        this.accessoryDescriptionView.setTextColor(i);
        // Only the cover image is faded; the stroke and the card view keep their opacity.
        this.coverImageView.setAlpha(f);
    }

    // Once the section is disabled, the stepper's increase button stops responding
    public void setSectionEnabled(boolean z) {
        // Passing true changes nothing, so once this row's section is disabled it stays disabled
        // here.
        if (!z) {
            this.sectionEnabled = false;
            StepperViewImp stepperViewImp = this.stepper;
            StepperViewBinding binding = stepperViewImp.binding;
            // Removing the click listener stops the button from acting, the disabled color shows
            // it, and disabling the view blocks its touches; only the binding's right image is
            // changed.
            binding.rightImage.setOnClickListener(null);
            stepperViewImp.setDisabledRightViewColor();
            binding.rightImage.setEnabled(false);
        }
    }

    public StepperRowView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout is inflated into this view first, so each findViewById below looks among the
        // inflated children.
        View.inflate(getContext(), DiscountsPayersLayouts.discounts_payers_stepper_row, this);
        this.titleView = (TextView) findViewById(PayersViewIds.discounts_payers_stepper_title);
        this.subtitleView = (TextView) findViewById(PayersViewIds.discounts_payers_stepper_subtitle);
        this.descriptionView = (TextView) findViewById(PayersViewIds.discounts_payers_stepper_description);
        this.accessoryDescriptionView = (TextView) findViewById(PayersViewIds.discounts_payers_check_stepper_accessory_description);
        this.divider = findViewById(PayersViewIds.discount_payers_stepper_divider);
        this.leftLabelContainer = (LinearLayout) findViewById(PayersViewIds.discounts_payers_stepper_left_label_container);
        this.rightLabelContainer = (LinearLayout) findViewById(PayersViewIds.discounts_payers_stepper_right_label_container);
        this.stepper = (StepperViewImp) findViewById(PayersViewIds.discounts_payers_stepper);
        this.coverImageView = (CanvasImageView) findViewById(PayersViewIds.cover_image_view);
        this.coverImageStroke = findViewById(PayersViewIds.cover_image_stroke);
        this.coverImageCardView = (CardView) findViewById(PayersViewIds.cover_image_card_view);
        this.stepperListener = new StepperRowPresenter();
    }
}
