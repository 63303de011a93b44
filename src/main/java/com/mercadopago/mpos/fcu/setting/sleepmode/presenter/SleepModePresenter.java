/*
 * Sends a sleep mode code to a paired PAX card reader over Bluetooth. Construction obtains from
 * the model a reader controller wired to a SleepModeReaderListener that calls back into this
 * presenter, plus the Bluetooth scanner and PAX session. enableSleepCode checks Bluetooth and
 * pairing before starting the controller. Once the reader connects, the listener calls
 * startSleepMode, which sends the stored code. The reported outcome reaches onSleepModeChanged,
 * which clears the code on success or offers a retry.
 */
package com.mercadopago.mpos.fcu.setting.sleepmode.presenter;

import com.mercadopago.mpos.fcu.setting.sleepmode.model.SleepModeModel;
import com.mercadopago.mpos.fcu.setting.sleepmode.view.SleepModeView;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.pos.PosSessionController;
import com.mercadopago.point.pos.reader.ReaderVendor;
import com.mercadopago.point.pos.utils.BluetoothScanner;
import com.mercadopago.point.pos.utils.BluetoothScannerContract;
import com.mercadopago.point.sdk.pax.PaxSession;
import com.mercadopago.point.sdk.pax.PaxSessionImpl;

import j$.util.Objects;

import java.lang.ref.WeakReference;

public class SleepModePresenter extends MvpPointPresenter<SleepModeView> {

    public static final String SLEEP_MODE_ON = "05";
    public static final String SLEEP_MODE_OFF = "00";

    SleepModeModel mSleepModeModel;
    PosSessionController mReaderController;
    BluetoothScannerContract mBluetoothAdapter;
    PaxSession mBluetoothService;

    /**
     * Creates the presenter and keeps a weak reference to the given view
     */
    public SleepModePresenter(SleepModeModel sleepModeModel, SleepModeView sleepModeView) {
        this(sleepModeModel);
        mvpView = new WeakReference<>(sleepModeView);
    }

    /**
     * Creates the presenter and obtains the reader controller and bluetooth helpers from the model
     *
     * @param sleepModeModel
     */
    public SleepModePresenter(SleepModeModel sleepModeModel) {
        this.mSleepModeModel = sleepModeModel;
        // Passing this presenter to the listener is what lets reader events come back to the
        // methods below.
        this.mReaderController = mSleepModeModel
                .getReaderController(new SleepModeReaderListener(this));
        this.mBluetoothAdapter = mSleepModeModel.getCustomBluetoothAdapter();
        this.mBluetoothService = mSleepModeModel.getCustomBluetoothService();
    }

    /**
     * Begin enable to sleep mode and then begin the process
     */
    public void enableSleepCode() {
        // Casts to BluetoothScanner to read the platform adapter directly. With Bluetooth off the
        // user is told, and pairing is not checked.
        if (!((BluetoothScanner) mBluetoothAdapter).bluetoothAdapter.isEnabled()) {
            getView().showViewBTisNotEnabled();
        } else {
            checkDevicePaired();
        }
    }


    public void checkDevicePaired() {
        Objects.toString(mBluetoothAdapter);
        MposLogger.logVerbose();
        // Only a bonded PAX reader starts the controller and shows progress. Without one, the
        // not-sent dialog appears and nothing reaches the reader.
        if (((BluetoothScanner) mBluetoothAdapter).hasBondedReader(ReaderVendor.PAX)) {
            mReaderController.onEvent3(null);
            getView().showProgress(true);
        } else {
            getView().showDialogNotSent();
        }
    }

    public void continueToConnection(BluetoothReader reader) {
        ((PaxSessionImpl) mBluetoothService).connect(reader);
    }


    /**
     * Does nothing when the model returned no controller.
     */
    public void stopReaderController() {
        if (mReaderController != null) {
            mReaderController.stop();
        }
    }

    public void setSleepCode(String code) {
        mSleepModeModel.setSleepModeCode(code);
    }

    /**
     * True removes the stored code through the model and swaps the snackbar; false offers a retry.
     * The view is held by a weak reference, so it is null-checked before use.
     */
    public void onSleepModeChanged(Boolean isConnected) {
        SleepModeView view = getView();
        if (isConnected) {
            setSleepCode(null);
            if (view != null) {
                view.showProgress(false);
                view.hideSnackBar();
                view.showSnackBar();
            }
        } else {
            if (view != null) {
                view.showDialogNotSentRetry();
            }
        }
    }

    public void startSleepMode() {
        // Sends whatever code the model currently stores, which is null after a previous
        // successful change removed it.
        mReaderController.notify("CMD_SLEEP_MODE", mSleepModeModel.getSleepModeCode());
    }
}
