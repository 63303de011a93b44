/*
 * Switch row for integrated mode, wired entirely in the constructor rather than on bind. It reads
 * the editable setting "POINT_INTEGRATION_EDITABLE". If that value exists and is not "default",
 * the switch is fixed to whether it equals "on", and any change is undone with a dialog explaining
 * that it can't be edited. Otherwise the switch starts from the stored integrated mode, and each
 * change is checked against whether an integration token exists before it is saved.
 */
package com.mercadopago.wallet.settings.viewholders;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.settings.adapters.SettingCollectionAdapterImpl;

public class SettingsRowViewHolderIntegrationsSwitch extends BaseSettingRowViewHolder {

    // Views
    private SwitchCompat mSwich;

    /**
     * Holds the most recent dialog. Each change that shows a dialog replaces it.
     */
    private AlertDialog dialog;

    public SettingsRowViewHolderIntegrationsSwitch(View view, SettingCollectionAdapterImpl.OnClickListener onClickListener) {
        super(view, onClickListener);
        mSwich = (SwitchCompat) view.findViewById(R.id.switchWidget);
        String integrationEditableSetting = FlowPreferences.getEditableSetting(view.getContext(), "POINT_INTEGRATION_EDITABLE");
        // Fixed setting: the switch stays on the configured value
        if (integrationEditableSetting != null && !"default".equals(integrationEditableSetting)) {
            // Set before the listener is attached, so setting the starting value does not open the
            // dialog.
            mSwich.setChecked("on".equals(integrationEditableSetting));
            mSwich.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Undoes the user's change. CompoundButton does not call the listener again while
                // it is already notifying, so this nested setChecked does not loop.
                mSwich.setChecked(!isChecked);
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder
                        .setMessage(R.string.point_web_config_not_editable_message)
                        .setPositiveButton(R.string.core_accept_label, (di, which) -> di.dismiss());
                dialog = builder.create();
                dialog.show();
            });
        // Default behaviour: the switch toggles integrated mode
        } else {
            mSwich.setChecked(FlowPreferences.isIntegratedMode(view.getContext()));
            mSwich.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Turning on without a token shows an explanation and flips the switch back off.
                // The stored preference stays unchanged.
                if (mSwich.isChecked() && FlowPreferences.getIntegrationToken(view.getContext()) == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder
                            .setMessage(R.string.point_web_config_enable_integrated_mode)
                            .setTitle(R.string.point_web_config_sub)
                            .setPositiveButton(R.string.core_accept_label, (di, which) -> di.dismiss());
                    dialog = builder.create();
                    dialog.show();
                    // getButton is called after show() because the button is only available once
                    // the dialog is shown.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(view.getContext(), R.color.main));
                    // Runs inside the listener, so it changes the switch without a second
                    // notification.
                    mSwich.setChecked(false);
                } else if (!mSwich.isChecked() && FlowPreferences.getIntegrationToken(view.getContext()) != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder
                            .setMessage(view.getContext().getString(R.string.point_web_config_disable_body))
                            .setTitle(R.string.point_web_config_disable_title)
                            .setPositiveButton(R.string.point_web_config_disable_action, (di, which) -> {
                                di.dismiss();
                                // The switch is already off here, so this call is a no-op, and the
                                // following line stores false.
                                mSwich.setChecked(false);
                                FlowPreferences.setIntegratedMode(view.getContext(), false);
                            })
                            .setNegativeButton(R.string.core_cancel, (di, which) -> {
                                di.dismiss();
                                // Cancel flips the switch back on. Because this runs outside the
                                // listener, it fires again with checked true, a token present, and
                                // falls to the last branch, which stores true.
                                mSwich.setChecked(!mSwich.isChecked());
                            });
                    dialog = builder.create();
                    dialog.show();
                } else {
                    // Covers turning on with a token and turning off without one. Either way the
                    // switch's current state is saved directly.
                    FlowPreferences.setIntegratedMode(view.getContext(), mSwich.isChecked());
                }
            });
        }
    }
}
