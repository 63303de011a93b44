/*
 * Holds a radio section's options and drives its state pill. updatePill looks up the state for a
 * key through the dependency component and binds that state's label to the view's labelPill, or
 * makes the pill invisible when the section hides its state. getSelectedOptions filters options by
 * their isSelected flag.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.radio;

import com.quanerex.android.discounts.payers.core.di.DependencyComponent;
import com.quanerex.android.discounts.payers.core.di.DependencyProvider;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionState;
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView;
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.radio.RadioSection;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text;

import java.util.ArrayList;
import java.util.List;

public class RadioSectionRow {
    public RadioSection section;
    public List<OptionModel> options;

    public final void updatePill(String str, RadioSectionView radioSectionView) {
        if (this.section.shouldShowState()) {
            SectionState sectionState = ((DependencyComponent) DependencyProvider.getComponent()).getSectionState(str);
            // A key with no registered state changes nothing on the pill, leaving it as it was.
            if (sectionState != null) {
                Text label = sectionState.getLabel();
                radioSectionView.selection.getClass();
                DiscountGroupPill discountGroupPill = new DiscountGroupPill(label.getText(), label.getTextColor(), label.getBackgroundColor(), null);
                DiscountGroupPillView discountGroupPillView = radioSectionView.labelPill;
                discountGroupPillView.bindPill(discountGroupPill, null, null, null);
                discountGroupPillView.setVisibility(0);
                return;
            }
            return;
        }
        // 4 is View.INVISIBLE, so the pill keeps its space in the layout.
        radioSectionView.labelPill.setVisibility(4);
    }

    public final ArrayList getSelectedOptions() {
        ArrayList arrayList = new ArrayList();
        // options must be set before this call, since a null list throws NullPointerException
        // here. The result lists selected options in their original order.
        for (OptionModel optionModel : this.options) {
            if (optionModel.isSelected()) {
                arrayList.add(optionModel);
            }
        }
        return arrayList;
    }
}
