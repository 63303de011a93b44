/*
 * Holds an identification form's name and number fields and their default values. After view is
 * assigned, bindViews finds the fields and attaches NameTextWatcher and NumberTextWatcher. These
 * read defaultName and defaultNumber from this holder to refill a field that is cleared.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;

public class IdentificationFormHolder {
    public final Context context;
    public String defaultName;
    public String defaultNumber;
    public FrameLayout fieldsLayout;
    public TextView nameView;
    public String numberHint;
    public TextView numberView;
    public View view;
    public String nameHint;
    public NameTextWatcher nameWatcher;
    public NumberTextWatcher numberWatcher;

    public IdentificationFormHolder(Context context) {
        this.context = context;
    }

    /**
     * Needs view set first; each call adds a fresh pair of watchers, so a second call leaves both
     * pairs attached.
     */
    public final void bindViews() {
        this.fieldsLayout = (FrameLayout) this.view.findViewById(WithdrawBankViewIds.mpsdkIdentificationCardContainer);
        this.nameView = (TextView) this.view.findViewById(WithdrawBankViewIds.identification_name);
        this.numberView = (TextView) this.view.findViewById(WithdrawBankViewIds.identification_number);
        this.nameWatcher = new NameTextWatcher(this);
        this.numberWatcher = new NumberTextWatcher(this);
        this.nameView.addTextChangedListener(this.nameWatcher);
        this.numberView.addTextChangedListener(this.numberWatcher);
    }
}
