/*
 * Click listener for the two certificate options, with-balance and without-balance, that keeps the
 * activity's choice flag and the two radio buttons in step. The option given at construction picks
 * the branch: 0 selects with-balance, and any other value selects without-balance.
 */
package com.quanerex.android.da_management.features.accountdata.presentation;

import android.view.View;

import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus;
import com.quanerex.android.da_management.databinding.AccountDataCertificateBinding;

public final class CertificateOptionClickListener implements View.OnClickListener {
    public final int option;
    public final AccountDataCertificateActivity activity;
    public final AccountDataCertificateBinding binding;

    public CertificateOptionClickListener(AccountDataCertificateActivity activity, AccountDataCertificateBinding binding, int option) {
        this.option = option;
        this.activity = activity;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch sets the flag first, then marks one radio SELECTED and the other UNSELECTED,
        // so exactly one appears selected after any click; for example, option 1 sets
        // withBalanceSelected to false and selects withoutBalance.
        switch (this.option) {
            case 0:
                AccountDataCertificateActivity accountDataCertificateActivity = this.activity;
                accountDataCertificateActivity.withBalanceSelected = true;
                AccountDataCertificateBinding binding = this.binding;
                binding.withBalance.setStatus(AndesRadioButtonStatus.SELECTED);
                binding.withoutBalance.setStatus(AndesRadioButtonStatus.UNSELECTED);
                return;
            default:
                AccountDataCertificateActivity accountDataCertificateActivity2 = this.activity;
                accountDataCertificateActivity2.withBalanceSelected = false;
                AccountDataCertificateBinding binding2 = this.binding;
                binding2.withoutBalance.setStatus(AndesRadioButtonStatus.SELECTED);
                binding2.withBalance.setStatus(AndesRadioButtonStatus.UNSELECTED);
                return;
        }
    }
}
