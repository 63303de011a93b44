package com.bbpos.bbdevice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Hashtable;

/**
 * Stand-in for the card-reader SDK's device controller (the SDK is not served by any registry).
 * It holds the members the app calls. No reader is ever attached to this machine: connecting,
 * starting audio and every reader command report through the listener that no reader answers,
 * the way the SDK reports a missing or unreachable device, and the connection mode stays NONE.
 */
public class BBDeviceController {

    private static BBDeviceController instance;

    private final r listener;
    private ConnectionMode connectionMode = ConnectionMode.NONE;
    private boolean detectAudioDevicePlugged;

    private BBDeviceController(r listener) {
        this.listener = listener;
    }

    /**
     * One controller per process, as in the SDK: the first call creates it with its listener, and
     * later calls get the same controller until releaseBBDeviceController.
     */
    public static synchronized BBDeviceController getInstance(Context context, r listener) {
        if (instance == null) {
            instance = new BBDeviceController(listener);
        }
        return instance;
    }

    public synchronized void releaseBBDeviceController() {
        connectionMode = ConnectionMode.NONE;
        synchronized (BBDeviceController.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public ConnectionMode getConnectionMode() {
        return connectionMode;
    }

    /** No reader answers over Bluetooth here, so the connection fails. */
    public void connectBT(BluetoothDevice device) {
        listener.onError(Error.FAIL_TO_START_BT, "No card reader is reachable over Bluetooth");
    }

    public void disconnectBT() {
        if (connectionMode == ConnectionMode.BLUETOOTH) {
            connectionMode = ConnectionMode.NONE;
            listener.onBTDisconnected();
        }
    }

    public void setDetectAudioDevicePlugged(boolean detect) {
        detectAudioDevicePlugged = detect;
    }

    /** No reader is plugged into the audio jack here. */
    public void startAudio() {
        listener.onNoAudioDeviceDetected();
    }

    public void stopAudio() {
        if (connectionMode == ConnectionMode.AUDIO) {
            connectionMode = ConnectionMode.NONE;
        }
    }

    public void setAudioAutoConfig(String config) {
        notConnected();
    }

    public void startAudioAutoConfig() {
        notConnected();
    }

    public void cancelAudioAutoConfig() {
        notConnected();
    }

    public void getDeviceInfo() {
        notConnected();
    }

    public void checkCard(Hashtable<String, Object> data) {
        notConnected();
    }

    public void startEmv(Hashtable<String, Object> data) {
        notConnected();
    }

    public void cancelCheckCard() {
        notConnected();
    }

    public void setAmount(Hashtable<String, Object> data) {
        notConnected();
    }

    public void sendOnlineProcessResult(String tlv) {
        notConnected();
    }

    public void sendFinalConfirmResult(boolean isConfirmed) {
        notConnected();
    }

    public void updateTerminalSetting(String tlv) {
        notConnected();
    }

    private void notConnected() {
        listener.onError(Error.COMM_LINK_UNINITIALIZED, "No card reader is connected");
    }

    public enum ConnectionMode {
        NONE,
        AUDIO,
        BLUETOOTH
    }

    public enum Error {
        AUDIO_PERMISSION_DENIED,
        BLUETOOTH_PERMISSION_DENIED,
        COMM_ERROR,
        COMM_LINK_UNINITIALIZED,
        DEVICE_BUSY,
        FAIL_TO_START_AUDIO,
        FAIL_TO_START_BT,
        INVALID_FUNCTION_IN_CURRENT_CONNECTION_MODE
    }

    public enum CheckCardMode {
        SWIPE,
        INSERT,
        TAP,
        SWIPE_OR_INSERT,
        SWIPE_OR_TAP,
        INSERT_OR_TAP,
        SWIPE_OR_INSERT_OR_TAP
    }

    public enum CheckCardResult {
        NO_CARD,
        INSERTED_CARD,
        NOT_ICC,
        BAD_SWIPE,
        MSR,
        USE_ICC_CARD
    }

    public enum TransactionResult {
        APPROVED,
        TERMINATED,
        TIMEOUT,
        ICC_CARD_REMOVED
    }

    public enum TransactionType {
        SERVICES
    }

    public enum BatteryStatus {
        CRITICALLY_LOW
    }

    public enum AccountSelectionResult {}

    public enum AmountInputType {}

    public enum AudioAutoConfigError {}

    public enum ContactlessStatus {}

    public enum ContactlessStatusTone {}

    public enum DeviceResetReason {}

    public enum DisplayPromptResult {}

    public enum DisplayText {}

    public enum FunctionKey {}

    public enum NfcDetectCardResult {}

    public enum PhoneEntryResult {}

    public enum PinEntryResult {}

    public enum PinEntrySource {}

    public enum PowerSource {}

    public enum PrintResult {}

    public enum SessionError {}

    public enum TerminalSettingStatus {}

    public enum VASResult {}
}
