/*
 * Shows a section of checkbox options. CheckSectionLogic holds the bound CheckSection and calls
 * back into this view through the CheckSectionListener methods to set the title, subtitle, options
 * and state pill. The view builds one CheckboxRowView per option and forwards section clicks and
 * option selections to the modifier section listener from SectionLayout. The validation queries
 * (isValid, selected options, modifier amount, mandatory) delegate to the logic, so they rely on
 * applyContent having bound a section first.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanerex.android.discounts.payers.DimenRes;
import com.quanerex.android.discounts.payers.IdRes;
import com.quanerex.android.discounts.payers.LayoutIds;
import com.quanerex.android.discounts.payers.core.di.CoreComponent;
import com.quanerex.android.discounts.payers.core.di.DiProvider;
import com.quanerex.android.discounts.payers.core.utils.ColorUtils;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionState;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout;
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.CheckSection;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text;

import java.math.BigDecimal;
import java.util.List;

public class CheckSectionView extends SectionLayout<CheckSection> implements CheckRowValidatable, CheckSectionListener {

    public final LinearLayout optionsContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final DiscountGroupPillView discountPill;
    public final CheckSectionLogic logic;

    public CheckSectionView(@NonNull Context context) {
        this(context, null);
    }

    public CheckSectionView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Besides inflating and looking up the views, it sets the pill text size from a dimension
     * resource and adjusts its corner radius once, so binds reuse that styling.
     */
    public CheckSectionView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, LayoutIds.discounts_payers_modifier_section_view, this);
        optionsContainer = findViewById(IdRes.discounts_payers_section_container);
        titleText = findViewById(IdRes.discounts_payers_section_title);
        subtitleText = findViewById(IdRes.discounts_payers_section_subtitle);
        discountPill = findViewById(IdRes.discounts_payers_section_label);
        discountPill.setTextSize(getResources().getDimension(DimenRes.discounts_payers_tag_text_size));
        discountPill.setAdjustCornerRadius();
        logic = new CheckSectionLogic();
    }

    @Override
    public final void applyContent(SectionContent content) {
        CheckSection checkSection = (CheckSection) content;
        // The logic receives this view as its callback target; unlike the other sections,
        // super.applyContent is not called here.
        logic.bind(checkSection, this);
    }

    @Override
    public final void hideTitle() {
        titleText.setVisibility(View.GONE);
    }

    @Override
    public final void setTitle(Text title) {
        // The color comes as a string that ColorUtils.parseColor turns into a color int.
        titleText.setText(title.getText());
        titleText.setTextColor(ColorUtils.parseColor(title.getTextColor()));
    }

    @Override
    public final void setSubtitle(Text subtitle) {
        subtitleText.setText(subtitle.getText());
        subtitleText.setTextColor(ColorUtils.parseColor(subtitle.getTextColor()));
    }

    @Override
    public final void hideSubtitle() {
        subtitleText.setVisibility(View.GONE);
    }

    @Override
    public final void renderOptions(List<OptionModel> options, boolean sectionDisabled) {
        // Old rows are removed first so that rebinding replaces the options instead of appending
        // duplicates.
        optionsContainer.removeAllViews();
        for (OptionModel option : options) {
            CheckboxRowView optionView = new CheckboxRowView(getContext());
            // Each row binds its own presenter to the option, is enabled only when the section is
            // not disabled, and gets its own OptionRowListener wrapping this view.
            optionView.presenter.bind(option, optionView);
            optionView.setSectionEnabled(!sectionDisabled);
            optionView.optionRowListener = new OptionRowListener(this);
            optionsContainer.addView(optionView);
        }
        // The last row doesn't show its divider
        if (optionsContainer.getChildCount() > 0) {
            View lastChild = optionsContainer.getChildAt(optionsContainer.getChildCount() - 1);
            // INVISIBLE hides the divider but keeps its space, so the last row keeps the same
            // height as the others.
            if (lastChild instanceof CheckboxRowView) {
                ((CheckboxRowView) lastChild).divider.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onSectionClicked() {
        if (getModifierSectionListener() != null) {
            getModifierSectionListener().onSectionClicked();
        }
    }

    @Override
    public final void onOptionSelected(OptionModel option) {
        if (getModifierSectionListener() != null) {
            // Only the option's id reaches the modifier section listener.
            getModifierSectionListener().onOptionSelected(option.getId());
        }
    }

    @Override
    public final boolean isValid() {
        return logic.isValid();
    }

    @Override
    public List<OptionModel> getSelectedOptions() {
        return logic.getSelectedOptions();
    }

    @Override
    public BigDecimal getModifierAmount() {
        return logic.getModifierAmount();
    }

    @Override
    public final boolean isMandatory() {
        // Reads the section straight from the logic, so it needs applyContent to have bound one
        // first.
        return logic.section.isMandatory();
    }

    @Override
    public final void setValidationState(boolean valid) {
        // The boolean is mapped to the state strings "VALID" and "INVALID" that the logic takes.
        if (valid) {
            logic.updateState("VALID", this);
        } else {
            logic.updateState("INVALID", this);
        }
    }

    @Override
    public final void updateOptionsEnabled(final int selectedOptionPosition, final int totalOptions) {
        // Every row is disabled when the selected position equals the total and enabled otherwise;
        // with 2 of 2 all rows are disabled, with 1 of 2 all are enabled. The cast holds because
        // renderOptions adds only CheckboxRowView children.
        for (int i = 0; i < optionsContainer.getChildCount(); i++) {
            CheckboxRowView option = (CheckboxRowView) optionsContainer.getChildAt(i);
            if (selectedOptionPosition == totalOptions) {
                option.setEnabled(false);
            } else {
                option.setEnabled(true);
            }
        }
    }

    @Override
    public final void showPill(String sectionState) {
        // The state string is resolved through the DI manager cast to CoreComponent, and an
        // unknown state returns null, which leaves the pill as it was.
        SectionState state = ((CoreComponent) DiProvider.getManager()).getSectionState(sectionState);
        if (state == null) {
            return;
        }

        Text labelText = state.getLabel();
        // The pill takes the label's text, text color and background color, with null as the
        // fourth argument.
        DiscountGroupPill pill = new DiscountGroupPill(labelText.getText(), labelText.getTextColor(),
                labelText.getBackgroundColor(), null);
        discountPill.bind(pill, null, null, null);
        discountPill.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hidePill() {
        // INVISIBLE keeps the pill's space in the layout, unlike the GONE used for the title and
        // subtitle.
        discountPill.setVisibility(View.INVISIBLE);
    }
}
