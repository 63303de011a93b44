/*
 * Routes a compound button's checked change to one of four owners, chosen by the kind fixed at
 * construction. target is cast to the type that its kind expects, so a mismatched pair fails with
 * ClassCastException on the first change rather than at construction.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.check;

import android.widget.CompoundButton;

import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.switch_view.FilterCellSwitchView;
import com.quanerex.android.remedy.widgets.RemedyTextFieldOption;
import com.mercadopago.android.digital_accounts_components.interceptor.RequestListFragment;

// Shared listener; the kind selects which owner handles the change.
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 passes the row's section holder and the new checked state to the row's
                // presenter.
                CheckRowView checkRowView = (CheckRowView) obj;
                checkRowView.presenter.setOptionSelected(checkRowView.sectionHolder, isChecked);
                return;
            case 1:
                int stable = FilterCellSwitchView.stable;
                ((FilterCellSwitchView) obj).getPresenter().onSwitchToggled();
                return;
            case 2:
                ((RemedyTextFieldOption) obj).listener.onOptionChecked(isChecked);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here. The static interceptEnabled flag is
                // set before the views refresh, so refreshViews already sees the new value. The
                // view model's interceptor is then switched on or off to match.
                RequestListFragment.interceptEnabled = isChecked;
                RequestListFragment requestListFragment = (RequestListFragment) obj;
                requestListFragment.refreshViews();
                if (isChecked) {
                    requestListFragment.getViewModel().activateInterceptor();
                    return;
                } else {
                    requestListFragment.getViewModel().deactivateInterceptor();
                    return;
                }
        }
    }
}
