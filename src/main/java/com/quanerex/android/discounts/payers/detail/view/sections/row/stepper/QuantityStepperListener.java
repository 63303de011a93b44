/*
 * Turns a stepper row's quantity changes and limit events into updates of the shared section state
 * and into calls on the item page. updateQuantity first turns away clicks on a disabled row or
 * section and reports them to the page's view model. Otherwise it writes the new quantity into the
 * matching options, lets StepperRowState recompute the enabled state and pill, and rewrites the
 * subtitle. It then tells the activity which option changed. The other callbacks forward limit
 * messages and quantity validation to the same view model, which they reach through the section's
 * modifier listener cast to ItemPageActivity.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.stepper;

import android.widget.TextView;

import com.quanerex.android.discounts.payers.core.utils.AmountTextFormatter;
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2;
import com.quanerex.android.discounts.payers.detail.view.stepper.StepperListener;
import com.quanerex.android.discounts.payers.detail.view.ui.DetailUiListener;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel;
import com.quanerex.android.discounts.payers.vip.view.ItemPageActivity;
import com.quanerex.android.discounts.payers.vip.view.ItemPageViewModel;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text;

import java.util.List;

public class QuantityStepperListener implements StepperListener {

    /**
     * Row whose option and section this listener acts on; its item must be set before the limit
     * and validation callbacks run, because they read row.item without a null check.
     */
    public final StepperRowView row;

    public QuantityStepperListener(StepperRowView stepperRowView) {
        this.row = stepperRowView;
    }

    @Override
    public final void updateQuantity(int i) {
        StepperRowView stepperRowView = this.row;
        // A disabled section only reports the click
        if (!stepperRowView.sectionEnabled && stepperRowView.item != null) {
            SectionView2 sectionView = stepperRowView.item.section;
            if (sectionView.getModifierSectionListener() == null) {
                return;
            }
            ((ItemPageViewModel) ((ItemPageActivity) sectionView.getModifierSectionListener()).getViewModel()).onSectionDisabledClicked();
            return;
        }
        // Control reaches here when the row is enabled, or when item is still null; a null item
        // makes the whole call a no-op.
        StepperRowView stepperRowView2 = this.row;
        if (stepperRowView2.item != null) {
            OptionModel optionModel = stepperRowView2.optionModel;
            StepperSectionView stepperSectionView = stepperRowView2.item.section;
            StepperRowState stepperRowState = stepperSectionView.selection;
            // The row's own flag can still be true while the section model reports itself
            // disabled, so both are checked.
            if (stepperRowState.section.isDisabled()) {
                if (stepperSectionView.getModifierSectionListener() == null) {
                    return;
                }
                ((ItemPageViewModel) ((ItemPageActivity) stepperSectionView.getModifierSectionListener()).getViewModel()).onSectionDisabledClicked();
                return;
            }
            // Options are matched by id rather than by reference, so every option sharing the id
            // gets the new quantity. This must come before the two refresh calls below, which read
            // the summed quantities.
            for (OptionModel option : (List<OptionModel>) stepperRowState.options) {
                if (option.getId().equals(optionModel.getId())) {
                    option.setQuantity(i);
                }
            }
            stepperRowState.refreshSelection(stepperSectionView);
            stepperRowState.updateViewState(stepperSectionView);
            // The subtitle is rebuilt only when there is a subtitle, a pill text and a positive
            // amount. For example, options at 1 and 2 give a total of 3, which AmountTextFormatter
            // combines with the amount and pill text. The result is stored in the model's subtitle
            // and copied, with its color, into the section's subtitle view.
            if (stepperRowState.section.getSubtitle() != null && stepperRowState.pillText != null && stepperRowState.amount > 0) {
                Text subtitle = stepperRowState.section.getSubtitle();
                String pillText = stepperRowState.pillText;
                subtitle.setText(AmountTextFormatter.format(stepperRowState.getTotalQuantity(), stepperRowState.amount, pillText));
                Text updatedSubtitle = stepperRowState.section.getSubtitle();
                String text = updatedSubtitle.getText();
                TextView subtitleView = stepperSectionView.subtitleView;
                subtitleView.setText(text);
                subtitleView.setTextColor(ColorUtils2.parseColor(updatedSubtitle.getTextColor()));
            }
            // The page hears about the change only after the state and the views have been
            // updated.
            if (stepperSectionView.getModifierSectionListener() != null) {
                DetailUiListener detailUiListener = stepperSectionView.getModifierSectionListener();
                String id = optionModel.getId();
                ((ItemPageActivity) detailUiListener).onItemModified(id);
            }
        }
    }

    @Override
    public final void notifyMaxItemQuantity(int i) {
        SectionView2 sectionView = this.row.item.section;
        if (sectionView.getModifierSectionListener() == null) {
            return;
        }
        ((ItemPageViewModel) ((ItemPageActivity) sectionView.getModifierSectionListener()).getViewModel()).showMaxItemQuantityMessage(i);
    }

    @Override
    public final boolean validateQuantity(int i, String str) {
        SectionView2 sectionView = this.row.item.section;
        if (sectionView.getModifierSectionListener() == null) {
            return true;
        }
        // With no listener attached, every quantity is accepted.
        return ((ItemPageViewModel) ((ItemPageActivity) sectionView.getModifierSectionListener()).getViewModel()).isItemQuantityValid(i, str);
    }

    @Override
    public final void notifyMaxCartQuantity() {
        SectionView2 sectionView = this.row.item.section;
        if (sectionView.getModifierSectionListener() == null) {
            return;
        }
        ((ItemPageViewModel) ((ItemPageActivity) sectionView.getModifierSectionListener()).getViewModel()).showMaxCartQuantityMessage();
    }
}
