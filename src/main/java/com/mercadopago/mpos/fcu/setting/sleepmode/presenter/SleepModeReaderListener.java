/*
 * Receives reader events for the sleep mode flow and turns the few it needs into presenter calls
 * or view dialogs; card, PIN and transaction callbacks are left empty. A device connection starts
 * the sleep command, and event type 1 carries its outcome. Disconnect reasons, errors, connection
 * failures and cancellations show either the not-sent or the retry dialog.
 */
package com.mercadopago.mpos.fcu.setting.sleepmode.presenter;

import com.mercadopago.point.pos.PosEventListener;
import com.mercadopago.point.sdk.pax.protocol.responses.OL2Response;
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolIntValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepModeReaderListener implements PosEventListener {

    SleepModePresenter presenter;

    public SleepModeReaderListener(SleepModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public <T> void onDeviceDisconnected(T reason) {
        // The reason is cast to ProtocolIntValue. Values 22 and 24 show the plain not-sent dialog,
        // 23 offers a retry, and any other value leaves the screen unchanged.
        ProtocolIntValue reasonValue = (ProtocolIntValue) reason;
        switch (reasonValue.value) {
            case 22:
            case 24:
                presenter.getView().showDialogNotSent();
                break;
            case 23:
                presenter.getView().showDialogNotSentRetry();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeviceConnected(String deviceModel) {
        // Connecting is the trigger for sending the stored code, so every connection callback
        // sends it again.
        presenter.startSleepMode();
    }

    @Override
    public void onError(int code, Map<String, Object> details) {
        presenter.getView().showDialogNotSent();
    }
    @Override
    public void onRequestFinalConfirm() {

    }

    @Override
    public <T> void onRequestFinalConfirmResponse(T confirm) {

    }

    @Override
    public void onBatteryLow(Object data) {

    }

    @Override
    public void onUseIccCardInstead() {

    }

    @Override
    public void onDeviceLocked(OL2Response data) {

    }

    @Override
    public void onDeviceUnLocked() {

    }

    @Override
    public void onChipRead(Object chipData) {

    }

    @Override
    public void onICCInserted() {

    }

    @Override
    public void onNoCard() {

    }

    @Override
    public void onLoadingAidCapk() {

    }

    @Override
    public void onSelectApplicationRequest(List data) {

    }

    @Override
    public void onBadSwipe() {

    }

    @Override
    public void onDevicesDiscovered() {
        // The discovered readers are not read here; the view is only asked to show its picker.
        presenter.getView().showDevicePicker();
    }

    @Override
    public void onDeviceConnectionError() {
        presenter.getView().showDialogNotSent();
    }

    @Override
    public void onDeviceDisconnectOTA() {

    }

    @Override
    public void onError(int code) {
        presenter.getView().showDialogNotSent();
    }

    @Override
    public void onEventTriggered(int eventType, Object... data) {
        // event 1 reports whether the sleep mode command was applied
        if (eventType == 1) {
            // Reads only the first extra argument, which must be present and a Boolean; every
            // other event type is ignored.
            Boolean isSet = (Boolean) data[0];
            presenter.onSleepModeChanged(isSet);
        }
    }

    @Override
    public void onDeviceConnecting(String data) {

    }

    @Override
    public void onUserCancelledTransaction() {
        // A cancellation on the reader is treated as a failed send that can be retried.
        presenter.getView().showDialogNotSentRetry();
    }

    @Override
    public void onReturnTransactionResult(Boolean isApproved, String transactionId, String data) {

    }

    @Override
    public void onWaitingForCard() {

    }

    @Override
    public void onMagneticStripeRead(Object track1data) {

    }

    @Override
    public void onPinInSwipe(Object pinData) {

    }

    @Override
    public void onNoPinInserted() {

    }

    public void trackEvent(String eventName, HashMap<String, Object> data) {

    }
}
