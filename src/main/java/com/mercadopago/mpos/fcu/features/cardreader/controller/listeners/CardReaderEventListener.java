/*
 * Turns card-reader and progress callbacks into messages sent through one POSConnectionBinder.
 * Each forwarded event is tagged with a fixed integer code and carries the callback's arguments as
 * payload. Handlers with empty bodies send nothing. The listener keeps no state beyond the binder,
 * so each forwarding handler makes exactly one sendMessage call at the moment it fires.
 */
package com.mercadopago.mpos.fcu.features.cardreader.controller.listeners;

import com.mercadopago.mpos.fcu.services.POSConnectionBinder;
import com.mercadopago.point.PointProgressListener;
import com.mercadopago.point.pos.PosEventListener;
import com.mercadopago.point.sdk.pax.protocol.responses.OL2Response;

import java.util.List;
import java.util.Map;

public class CardReaderEventListener implements PosEventListener, PointProgressListener {
    /**
     * Receives every outgoing message. If the binder is null, each forwarding handler throws
     * NullPointerException.
     */
    public final POSConnectionBinder messageSender;

    public CardReaderEventListener(POSConnectionBinder messageSender) {
        this.messageSender = messageSender;
    }

    @Override
    public final void onEventTriggered(int eventType, Object... objects) {

    }

    @Override
    public final void onProgress(float v) {
        // Passes v unchanged as the payload of code 30, with no range check or rounding.
        messageSender.sendMessage(30, v);
    }

    @Override
    public final void onFinished(boolean b) {
        messageSender.sendMessage(27, b);
    }

    @Override
    public final void onCancelled() {
        messageSender.sendMessage(28);
    }

    @Override
    public final void onDeviceDisconnected(Object o) {
    }

    @Override
    public final void onDeviceConnecting(String s) {
        messageSender.sendMessage(1, s);
    }

    @Override
    public final void onDeviceConnected(String s) {
        messageSender.sendMessage(2, s);
    }

    @Override
    public final void onDeviceConnectionError() {
        messageSender.sendMessage(3);
    }

    @Override
    public final void onDevicesDiscovered() {
        messageSender.sendMessage(10);
    }

    @Override
    public final void onWaitingForCard() {
        messageSender.sendMessage(5);
    }

    @Override
    public final void onSelectApplicationRequest(List list) {
        // The list is forwarded as is under code 6, without being inspected.
        messageSender.sendMessage(6, list);
    }

    @Override
    public final void onICCInserted() {
    }

    @Override
    public final void onUserCancelledTransaction() {
        messageSender.sendMessage(8);
    }

    @Override
    public final void onUseIccCardInstead() {

    }

    @Override
    public final void onError(int i) {
        messageSender.sendMessage(11, i);
    }

    @Override
    public final void onError(int i, Map map) {
        // Sends the error code and the map together in one message under code 12, while the
        // single-argument onError uses code 11.
        messageSender.sendMessage(12, i, map);
    }

    @Override
    public final void onBadSwipe() {
    }

    @Override
    public final void onDeviceLocked(OL2Response OL2Response) {
    }

    @Override
    public final void onDeviceUnLocked() {
    }

    @Override
    public final void onLoadingAidCapk() {
        messageSender.sendMessage(19);
    }

    @Override
    public final void onPinInSwipe(Object o) {
    }

    @Override
    public final void onMagneticStripeRead(Object o) {
        messageSender.sendMessage(13, o);
    }

    @Override
    public final void onChipRead(Object o) {
        messageSender.sendMessage(14, o);
    }

    @Override
    public final void onNoCard() {
    }

    @Override
    public final void onNoPinInserted() {
        messageSender.sendMessage(16);
    }

    @Override
    public final void onBatteryLow(Object o) {
    }

    @Override
    public final void onReturnTransactionResult(Boolean isSaved, String s, String s1) {
        // Sends the negation of isSaved, so a saved result arrives as false. s1 is dropped and
        // null is sent in its place. If isSaved is null, auto-unboxing throws NullPointerException
        // before anything is sent.
        messageSender.sendMessage(17, !isSaved, s, null);
    }

    @Override
    public final void onDeviceDisconnectOTA() {
    }

    @Override
    public final void onRequestFinalConfirm() {
    }

    @Override
    public final void onRequestFinalConfirmResponse(Object o) {
    }
}
