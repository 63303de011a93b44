/*
 * Row with a switch that drives a SleepModePresenter, with this holder acting as the presenter's
 * view. A tap on the switch reads its new state, asks the presenter to enable or disable sleep
 * mode and then to apply the change. The presenter calls back to show or hide progress, to confirm
 * with a snackbar, to show error dialogs, or to open a Bluetooth device picker whose choice goes
 * back to the presenter. Each error path first hides the snackbar, resets the presenter and
 * dismisses progress, and only then shows its dialog.
 */
package com.mercadopago.wallet.settings.viewholders;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.mercadopago.design.adapters.CollectionAdapter;
import com.mercadopago.payment.flow.module.settings.sleepmode.data.SleepModeDataSource;
import com.mercadopago.payment.flow.module.settings.sleepmode.presenter.SleepModePresenter;
import com.mercadopago.payment.flow.module.settings.sleepmode.view.SleepModeView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.ui.dialogs.DevicePickerDialog;
import com.mercadopago.payment.flow.utils.DeviceSelectionListener;
import com.mercadopago.point.pos.BluetoothDeviceWrapper;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.settings.adapters.SettingCollectionAdapterImpl;
import com.mercadopago.wallet.settings.dto.MyAccountOption;

import java.util.List;

public class SettingRowViewHolderSwitchSleepMode extends BaseSettingRowViewHolder implements
        SleepModeView {

    //Globals
    SwitchCompat mSwich;
    Snackbar mSnackbar;
    LayoutInflater mInflater;
    Context mContext;

    private DevicePickerDialog deviceDialogFragment;
    ProgressDialog progress;

    //Presenters
    SleepModePresenter mPresenter;


    /**
     * Each holder builds its own data source and presenter from the item view's context. That
     * context must be a FragmentActivity for the device picker to open.
     */
    public SettingRowViewHolderSwitchSleepMode(View view, SettingCollectionAdapterImpl.OnClickListener onClickListener) {
        super(view, onClickListener);
        mSwich = (SwitchCompat) view.findViewById(R.id.switchWidget);

        mContext = view.getContext();
        SleepModeDataSource dataSource = new SleepModeDataSource(mContext);
        mPresenter = new SleepModePresenter(dataSource, this);
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A click listener is used rather than a checked-change listener, so only user taps reach
        // the presenter. Calls to setChecked, such as the one in changeState, do not fire it.
        mSwich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // By the time onClick runs the switch has already toggled, so isChecked gives the
                // state the user asked for.
                if (mSwich.isChecked()){
                  mPresenter.changeSleepMode(SleepModePresenter.ENABLE);
                }else{
                    mPresenter.changeSleepMode(SleepModePresenter.DISABLE);
                }

                // Runs after the mode is chosen, so the presenter applies the mode just set.
                mPresenter.applyChanges();
            }
        });


    }

    @Override
    public void bindObjectValue(final MyAccountOption.Row row, CollectionAdapter.Position position) {

        super.bindObjectValue(row, position);

    }

    @Override
    public void showDialogNotSent(){
        hideSnackBar();
        mPresenter.resetState();
        showProgress(false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(mInflater.inflate(R.layout.dialog_sleep_mode_not_changed, null))
                .setPositiveButton(R.string.core_understood, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog mDialog = builder.create();
        mDialog.show();
        // Colors the positive button. getButton can return null before the dialog is shown, which
        // is why this comes after show() and is null-checked.
        Button btnNegative = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (btnNegative != null) {
            btnNegative.setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_light));
        }
    }

    /**
     * Same steps as showDialogNotSent, but it inflates the retry layout.
     */
    @Override
    public void showDialogNotSentRetry(){
        hideSnackBar();
        mPresenter.resetState();
        showProgress(false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(mInflater.inflate(R.layout.dialog_sleep_mode_not_changed_retry, null))
                .setPositiveButton(R.string.core_understood, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog mDialog = builder.create();
        mDialog.show();
        Button btnNegative = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (btnNegative != null) {
            btnNegative.setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_light));
        }
    }

    /**
     * Flips the switch without firing its click listener, so no new sleep-mode request is sent.
     */
    public void changeState(){
        Boolean mSwichState = mSwich.isChecked();
        mSwich.setChecked(!mSwichState);
    }


    @Override
    public void hideSnackBar() {
        // The field is null until showSnackBar first runs, and only a snackbar still on screen is
        // dismissed.
        if (mSnackbar != null && mSnackbar.isShown()){
            mSnackbar.dismiss();
        }
    }

    @Override
    public void showSnackBar() {

        // Anchored to the row's item view. Each call replaces the field, so hideSnackBar only
        // reaches the latest snackbar.
        mSnackbar = Snackbar.make(getRootView(), R.string.core_psm_sent_ok, Snackbar.LENGTH_SHORT);
        mSnackbar.show();
    }

    @Override
    public void showProgress(boolean isActive) {
        // Each true call creates a new dialog and overwrites the field, so a false call dismisses
        // only the most recent one. A false call before any true call does nothing.
        if (isActive){
            progress = ProgressDialog.show(mContext, "", mContext.getString(R.string.core_sleep_progress), true);
        }else{
            if (progress != null) {
                progress.dismiss();
            }
        }
    }

    /**
     * Follows the same reset-then-dialog steps as the retry case and reuses its layout.
     */
    @Override
    public void showViewBTisNotEnabled() {
        hideSnackBar();
        mPresenter.resetState();
        showProgress(false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(mInflater.inflate(R.layout.dialog_sleep_mode_not_changed_retry, null))
                .setPositiveButton(R.string.core_understood, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog mDialog = builder.create();
        mDialog.show();
        Button btnNegative = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (btnNegative != null) {
            btnNegative.setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_light));
        }
    }

    @Override
    public void showDevicePicker() {

        // The list of candidate devices comes from FlowNavigator for this context.
        List<BluetoothDeviceWrapper> bluetoothDevices = FlowNavigator.from(mContext).getBluetoothDevices();
        DeviceSelectionListener sleepModeListener = new DeviceSelectionListener() {
            @Override
            public void onSelectDeviceBluetooth(BluetoothDeviceWrapper device) {
                // The chosen device goes to the presenter before the picker closes. The other
                // listener callbacks do nothing.
                mPresenter.selectDevice(device);
                deviceDialogFragment.dismiss();

            }

            @Override
            public void onConnectDevice() {

            }

            @Override
            public void onDismissSelection() {

            }

            @Override
            public void onSelectDeviceAudio() {

            }
        };

        // Throws ClassCastException if the item view's context is not a FragmentActivity.
        FragmentManager fragmentManager = ((FragmentActivity)mContext).getSupportFragmentManager();
        deviceDialogFragment = new DevicePickerDialog();
        deviceDialogFragment.setDevices(bluetoothDevices);
        deviceDialogFragment.setListener(sleepModeListener);
        deviceDialogFragment.show(fragmentManager, "dialog");


    }
}
