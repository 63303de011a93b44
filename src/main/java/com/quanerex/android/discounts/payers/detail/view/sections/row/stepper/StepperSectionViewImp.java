/*
 * Displays a modifier section made of stepper rows, where each option has a quantity stepper, and
 * keeps its state in a StepperSectionPresenter. applyContent passes the StepperSection and this
 * view to the presenter. The setters then fill the title, subtitle, label pill and rows from the
 * same modifier section layout that the radio section uses. Each row reports back to this view
 * through a StepperRowListener. Clicks and clears go on to the modifier section listener.
 * setOptionsEnabled checks the presenter's selected options, so rows that are already chosen stay
 * usable when the section is disabled.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.stepper;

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
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionState;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout;
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView;
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckRowValidatable;
import com.quanerex.android.discounts.payers.detail.view.stepper.StepperRenderer;
import com.quanerex.android.discounts.payers.detail.view.stepper.StepperViewImp;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.stteper.StepperSection;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text;

import java.math.BigDecimal;
import java.util.List;

public class StepperSectionViewImp extends SectionLayout<StepperSection> implements CheckRowValidatable, StepperSectionListener {

    public final TextView titleView;
    public final TextView subtitleView;
    public final DiscountGroupPillView labelPill;
    public final LinearLayout rowContainer;
    public final StepperSectionPresenter presenter;


    public StepperSectionViewImp(@NonNull final Context context) {
        this(context, null);
    }

    public StepperSectionViewImp(@NonNull final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout has to be inflated before the lookups, because each final field is read from it
     * by id. The label pill's text size and corners are set once here, and later calls only rebind
     * its content.
     */
    public StepperSectionViewImp(@NonNull final Context context, final AttributeSet attrs,
                                 final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, LayoutIds.discounts_payers_modifier_section_view, this);
        rowContainer = (LinearLayout) findViewById(IdRes.discounts_payers_section_container);
        titleView = (TextView) findViewById(IdRes.discounts_payers_section_title);
        subtitleView = (TextView) findViewById(IdRes.discounts_payers_section_subtitle);
        labelPill = (DiscountGroupPillView) findViewById(IdRes.discounts_payers_section_label);
        labelPill.setTextSize(getResources().getDimension(DimenRes.discounts_payers_tag_text_size));
        labelPill.setAdjustCornerRadius();
        presenter = new StepperSectionPresenter();
    }

    @Override
    public final void applyContent(final SectionContent content) {
        // The cast has no check, so content that is not a StepperSection throws
        // ClassCastException.
        presenter.bind((StepperSection) content, this);
    }

    @Override
    public final void setValidState(final boolean isValid) {
        // The presenter takes the state as the string "VALID" or "INVALID", not as a boolean.
        if (isValid) {
            presenter.setValidationState("VALID", this);
        } else {
            presenter.setValidationState("INVALID", this);
        }
    }

    @Override
    public final void hideTitle() {
        // GONE removes the title from the layout, while hideLabel uses INVISIBLE and keeps the
        // pill's space.
        titleView.setVisibility(View.GONE);
    }

    @Override
    public final void setTitle(final Text title) {
        titleView.setText(title.getText());
        // The text colour is parsed from the Text's colour string by ColorUtils2.
        titleView.setTextColor(ColorUtils2.parseColor(title.getTextColor()));
    }

    @Override
    public final void setSubtitle(final Text subtitle) {
        subtitleView.setText(subtitle.getText());
        subtitleView.setTextColor(ColorUtils2.parseColor(subtitle.getTextColor()));
    }

    @Override
    public final void hideSubtitle() {
        subtitleView.setVisibility(View.GONE);
    }

    @Override
    public final void onOptionClicked(final OptionModel model) {
        // Only the option id reaches the listener, and nothing happens when no listener is
        // attached.
        if (getModifierSectionListener() != null) {
            getModifierSectionListener().onModifierOptionSelected(model.getId());
        }
    }

    @Override
    public BigDecimal getModifierAmount() {
        return presenter.getModifierAmount();
    }

    @Override
    public List<OptionModel> getSelectedOptions() {
        return presenter.getSelectedOptions();
    }

    @Override
    public final void hideLabel() {
        // INVISIBLE keeps the pill's space, so a later showDiscountLabel does not move the header.
        labelPill.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onModifierCleared() {
        // Skipped when no modifier section listener is attached.
        if (getModifierSectionListener() != null) {
            getModifierSectionListener().onModifierSectionCleared();
        }
    }

    @Override
    public final boolean isValid() {
        return presenter.isValid();
    }

    @Override
    public final void setOptions(final List options, final boolean isMultiselectionEnabled) {
        // Removing the existing rows first makes repeated calls replace the rows rather than add
        // more; an empty list leaves no rows.
        rowContainer.removeAllViews();
        for (OptionModel model : (List<OptionModel>) options) {
            StepperRowView row = new StepperRowView(getContext());
            // The row is marked as part of a section before its presenter binds the model, so the
            // bind already runs with that flag set.
            row.inSection = true;
            row.model = model;
            row.presenter.bind(model, row);
            // Section-level enabling is the inverse of the multiselection flag, so every row built
            // here starts disabled when multiselection is on.
            row.setSectionEnabled(!isMultiselectionEnabled);
            // The listener wraps this view as a StepperSectionListener, so row events come back
            // through this section.
            row.listener = new StepperRowListener(this);
            rowContainer.addView(row);
        }
        // Runs after all rows are added, so the divider is hidden only under the final row.
        removeBottomDivider();
    }

    private void removeBottomDivider() {
        // Does nothing when there are no rows or when the final child is not a StepperRowView.
        if (rowContainer.getChildCount() > 0) {
            View view = rowContainer.getChildAt(rowContainer.getChildCount() - 1);
            if (view instanceof StepperRowView) {
                ((StepperRowView) view).divider.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void showDiscountLabel(String modifierId) {
        // The DI component maps the modifier id to a section state; null leaves the pill as it
        // was.
        SectionState section = ((CoreComponent) DiProvider.getComponent()).getSectionState(modifierId);
        if (section == null) {
            return;
        }

        Text item = section.getLabel();
        // The pill is built from the label's text, text colour and background colour, with null as
        // its last argument.
        DiscountGroupPill pillModel = new DiscountGroupPill(item.getText(), item.getTextColor(),
            item.getBackgroundColor(), null);
        labelPill.bindPill(pillModel, null, null, null);
        labelPill.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean isMandatory() {
        // Taken from the section held by the presenter.
        return presenter.section.isMandatory();
    }

    @Override
    public final void setOptionsEnabled(final boolean enabled) {
        // Every child is cast to StepperRowView, which setOptions guarantees by adding only that
        // type.
        for (int i = 0; i < rowContainer.getChildCount(); i++) {
            StepperRowView row = (StepperRowView) rowContainer.getChildAt(i);
            String modelId = row.getModelId();
            boolean selected = false;

            // Fetches the presenter's selected options again for each row and compares ids without
            // regard to case, so "abc" matches a selected "ABC".
            for (OptionModel optionModel : getSelectedOptions()) {
                if (optionModel.getId().equalsIgnoreCase(modelId)) {
                    selected = true;
                    break;
                }
            }

            StepperViewImp stepperView = row.stepperView;
            StepperRenderer renderer = stepperView.renderer;
            // The stepper's renderer always gets the section-wide flag and is re-rendered at once,
            // even for a selected row. With enabled false and row A selected, A's stepper is drawn
            // disabled while the row itself stays enabled below.
            renderer.enabled = enabled;
            renderer.render(stepperView);

            // Already selected rows stay enabled even when the section is disabled
            row.setEnabled(enabled || selected);
        }
    }
}
