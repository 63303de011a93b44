/*
 * Click listener for a pair of radio buttons that choose between a scheduled and an immediate
 * transfer. On click it selects its own button, clears the other one, and shows or hides a hint
 * view. It then reports the chosen TransferType through the DateSelection's optional callback. The
 * option value alone decides which transfer type is reported and how the hint is treated.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.dateSelection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus;
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils;
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType;

public final class TransferTypeClickListener implements View.OnClickListener {

    public final AndesRadioButton targetButton;
    public final AndesRadioButton otherButton;
    public final TextView hintView;
    public final DateSelection dateSelection;
    
    /**
     * Picks the behavior: 0 means scheduled, and any other value means immediate.
     */
    public final int option;

    public TransferTypeClickListener(@NonNull final AndesRadioButton targetButton,
                              @NonNull final AndesRadioButton otherButton,
                              @NonNull final TextView hintView,
                              @NonNull final DateSelection dateSelection,
                              final int option) {
        this.option = option;
        this.targetButton = targetButton;
        this.otherButton = otherButton;
        this.hintView = hintView;
        this.dateSelection = dateSelection;
    }

    @Override
    public void onClick(final View v) {
        switch (option) {
            // Scheduled: the hint is shown unconditionally, even when the other button was not
            // selected before the click.
            case 0:
                targetButton.setStatus(AndesRadioButtonStatus.SELECTED);
                if (otherButton.getStatus() == AndesRadioButtonStatus.SELECTED) {
                    otherButton.setStatus(AndesRadioButtonStatus.UNSELECTED);
                }
                ViewUtils.setVisible(hintView, true);

                // The callback field is read at click time and may be null; in that case the views
                // still change, but no TransferType is reported.
                if (dateSelection.onSelectedOptionChange != null) {
                    dateSelection.onSelectedOptionChange.invoke(TransferType.SCHEDULED);
                }
                break;
            // Immediate: the hint is hidden only inside the branch where the other button was
            // selected, so clicking an already-selected immediate button leaves the hint as it is.
            default:
                targetButton.setStatus(AndesRadioButtonStatus.SELECTED);
                if (otherButton.getStatus() == AndesRadioButtonStatus.SELECTED) {
                    otherButton.setStatus(AndesRadioButtonStatus.UNSELECTED);
                    ViewUtils.setVisible(hintView, false);
                }
                if (dateSelection.onSelectedOptionChange != null) {
                    dateSelection.onSelectedOptionChange.invoke(TransferType.IMMEDIATE);
                }
                break;
        }
    }
}
