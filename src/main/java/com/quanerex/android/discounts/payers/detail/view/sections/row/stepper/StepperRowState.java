/*
 * Holds a stepper section's model, its options and the inputs for its subtitle. From the summed
 * option quantities it works out whether adding is still allowed and which state pill the section
 * shows. refreshSelection and updateViewState both read getTotalQuantity, so option quantities
 * must be written before either is called.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.stepper;

import com.quanerex.android.discounts.payers.core.di.DependencyComponent;
import com.quanerex.android.discounts.payers.core.di.DependencyProvider;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionState;
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.stteper.StepperSection;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text;

import java.util.List;

public class StepperRowState {
    public StepperSection section;
    /**
     * Raw list of OptionModel; a null list counts as a total of zero.
     */
    public List options;
    public String pillText;
    public int amount;

    // Shows the pill configured for the given state key, or hides it when the section has none
    public final void renderPill(String str, StepperSectionView sectionView) {
        if (this.section.hasStateLabel()) {
            // The state key is looked up through the global dependency component; a null result
            // leaves the pill as it was.
            SectionState sectionState = ((DependencyComponent) DependencyProvider.getComponent()).getSectionState(str);
            if (sectionState != null) {
                Text label = sectionState.getLabel();
                DiscountGroupPill discountGroupPill = new DiscountGroupPill(label.getText(), label.getTextColor(), label.getBackgroundColor(), null);
                DiscountGroupPillView discountGroupPillView = sectionView.labelPill;
                discountGroupPillView.bindPill(discountGroupPill, null, null, null);
                discountGroupPillView.setVisibility(0);
            }
        } else {
            // 4 is View.INVISIBLE, so the hidden pill keeps its space in the layout.
            sectionView.labelPill.setVisibility(4);
        }
    }

    public final int getTotalQuantity() {
        List list = this.options;
        int i = 0;
        if (list != null) {
            int i2 = 0;
            i = 0;
            // Sums every option's quantity; for example, quantities 2, 0 and 3 give 5, and an
            // empty list gives 0.
            for (OptionModel optionModel : (List<OptionModel>) list) {
                i2 += optionModel.getQuantity();
                i = i2;
            }
        }
        return i;
    }

    // Blocks further additions once the maximum quantity is reached
    public final void refreshSelection(StepperSectionView sectionView) {
        // Skipped for a disabled section or when the maximum is 0 or less, which leaves the items'
        // enabled state unchanged. Example: with a maximum of 5, a total of 5 disables the items
        // and a total of 4 enables them.
        if (!this.section.isDisabled() && this.section.getMaxQuantity() > 0) {
            if (getTotalQuantity() == this.section.getMaxQuantity()) {
                sectionView.setItemsEnabled(false);
            } else {
                sectionView.setItemsEnabled(true);
            }
        }
    }

    public final void updateViewState(StepperSectionView sectionView) {
        // Example with minimum 1 and maximum 3: a total of 2 shows the VALID pill, and a total of
        // 0 shows the INITIAL one.
        if (getTotalQuantity() >= this.section.getMinQuantity() && getTotalQuantity() <= this.section.getMaxQuantity()) {
            renderPill("VALID", sectionView);
        } else {
            renderPill("INITIAL", sectionView);
        }
    }
}
