/*
 * Tracks a check section's options and keeps its view in step with how many of them are selected.
 * Selection is read from each option's isSelected flag. updateItemsEnabled compares the selected
 * count against the section's max, and updateValidity checks it against both min and max.
 * updateValidity maps the result to a "VALID" or "INITIAL" key, and updatePill looks that key up
 * through the dependency component and shows the matching label as a pill. section must be set
 * before any update method runs, since each one dereferences it.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.check;

import android.view.ViewGroup;

import com.quanerex.android.discounts.payers.core.di.DependencyComponent;
import com.quanerex.android.discounts.payers.core.di.DependencyProvider;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionState;
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.CheckSection;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text;

import java.util.ArrayList;
import java.util.List;

public class CheckSectionRow {
    public CheckSection section;
    public List<OptionModel> options;
    public int count = 0;
    public String title;

    public final void updatePill(String str, CheckSectionView checkSectionView) {
        if (this.section.shouldShowState()) {
            SectionState sectionState = ((DependencyComponent) DependencyProvider.getComponent()).getSectionState(str);
            // A key with no registered state leaves the pill untouched: it is neither rebound nor
            // hidden.
            if (sectionState != null) {
                Text label = sectionState.getLabel();
                checkSectionView.getClass();
                DiscountGroupPill discountGroupPill = new DiscountGroupPill(label.getText(), label.getTextColor(), label.getBackgroundColor(), null);
                DiscountGroupPillView discountGroupPillView = checkSectionView.pillView;
                discountGroupPillView.bindPill(discountGroupPill, null, null, null);
                // 0 is View.VISIBLE, which undoes the invisible state set below once the section
                // shows its state again.
                discountGroupPillView.setVisibility(0);
                return;
            }
            return;
        }
        // 4 is View.INVISIBLE, so the hidden pill still keeps its space in the layout.
        checkSectionView.pillView.setVisibility(4);
    }

    /**
     * Returns a new list of the options whose isSelected is true, in list order. A null options
     * list yields an empty list rather than failing.
     */
    public final ArrayList getSelectedOptions() {
        ArrayList arrayList = new ArrayList();
        List<OptionModel> list = this.options;
        if (list != null) {
            for (OptionModel optionModel : list) {
                if (optionModel.isSelected()) {
                    arrayList.add(optionModel);
                }
            }
        }
        return arrayList;
    }

    // Disables every row once the maximum number of options is selected.
    public final void updateItemsEnabled(CheckSectionView checkSectionView) {
        // Unlimited sections return before touching any row, so each row keeps whatever enabled
        // state it already had.
        if (this.section.isUnlimited()) {
            return;
        }
        int size = getSelectedOptions().size();
        int max = this.section.getMaxOptions();
        int i = 0;
        while (true) {
            ViewGroup viewGroup = checkSectionView.optionsContainer;
            if (i < viewGroup.getChildCount()) {
                // Every child of optionsContainer is cast to CheckRowView, so the container must
                // hold only such rows or a ClassCastException is thrown.
                CheckRowView checkRowView = (CheckRowView) viewGroup.getChildAt(i);
                // Only an exact match with max disables rows. With max 3, two selected keeps every
                // row enabled, and three disables every row, the selected ones included.
                if (size == max) {
                    checkRowView.setEnabled(false);
                } else {
                    checkRowView.setEnabled(true);
                }
                i++;
            } else {
                return;
            }
        }
    }

    public final void updateValidity(CheckSectionView checkSectionView) {
        int size = getSelectedOptions().size();
        // Both bounds are inclusive. With min 1 and max 3, counts 1 to 3 give "VALID", while 0 or
        // 4 give "INITIAL".
        if (size >= this.section.getMinOptions() && size <= this.section.getMaxOptions()) {
            updatePill("VALID", checkSectionView);
        } else {
            updatePill("INITIAL", checkSectionView);
        }
    }
}
