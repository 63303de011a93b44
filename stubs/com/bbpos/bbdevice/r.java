package com.bbpos.bbdevice;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Stand-in for the card-reader SDK's controller listener (the SDK is not served by any registry).
 * It receives every event BBDeviceController reports; the callbacks are the ones the app's
 * listener adapter implements, with the same parameter types.
 */
public interface r {

    void onAudioAutoConfigProgressUpdate(double p0);

    void onWaitingForCard(BBDeviceController.CheckCardMode p0);

    void onReturnReversalData(String p0);

    void onReturnBarcode(String p0);

    void onReturnCheckCardResult(BBDeviceController.CheckCardResult checkCardResult, Hashtable<String, Object> decodeData);

    void onReturnApduResult(boolean p0, Hashtable p1);

    void onWaitingReprintOrPrintNext();

    void onReturnPowerOffIccResult(boolean p0);

    void onAudioDeviceUnplugged();

    void onBTReturnScanResults(List<BluetoothDevice> p0);

    void onReturnPowerOnIccResult(boolean p0, String p1, String p2, int p3);

    void onReturnDeviceInfo(Hashtable<String, Object> deviceInfoData);

    void onReturnTransactionResult(BBDeviceController.TransactionResult transactionResult);

    void onAudioDevicePlugged();

    void onDeviceDisplayingPrompt();

    void onReturnNfcDetectCardResult(BBDeviceController.NfcDetectCardResult nfcDetectCardResult, Hashtable hashtable);

    void onRequestDisplayAsterisk(int p0);

    void onReturnUpdateTerminalSettingResult(BBDeviceController.TerminalSettingStatus updateTerminalSettingResult);

    void onBatteryLow(BBDeviceController.BatteryStatus p0);

    void onHardwareFunctionalTestResult(int p0, int p1, String p2);

    void onError(BBDeviceController.Error error, String message);

    void onPowerButtonPressed();

    void onDeviceResetAlert(int p0);

    void onRequestDisplayText(BBDeviceController.DisplayText p0, String p1);

    void onEnterStandbyMode();

    void onReturnDisableAccountSelectionResult(boolean p0);

    void onReturnControlLEDResult(boolean p0, String p1);

    void onAudioAutoConfigError(BBDeviceController.AudioAutoConfigError error);

    void onReturnVasResult(BBDeviceController.VASResult p0, Hashtable p1);

    void onPowerDown();

    void onReturnReadAIDResult(Hashtable p0);

    void onReturnSetPinPadButtonsResult(boolean p0);

    void onReturnSetPinPadOrientationResult(boolean p0);

    void onRequestTerminalTime();

    void onReturnEnableInputAmountResult(boolean p0);

    void onReturnUpdateTerminalSettingsResult(Hashtable p0);

    void onReturnEmvCardDataResult(boolean emvCardDataResult, String p1);

    void onReturnUpdateGprsSettingsResult(boolean p0, Hashtable p1);

    void onReturnNfcDataExchangeResult(boolean p0, Hashtable p1);

    void onReturnPinEntryResult(BBDeviceController.PinEntryResult pinEntryResult, Hashtable hashtable);

    void onReturnEncryptPinResult(boolean p0, Hashtable p1);

    void onReturnUpdateWiFiSettingsResult(boolean p0, Hashtable p1);

    void onRequestFinalConfirm();

    void onReturnInjectSessionKeyResult(boolean p0, Hashtable p1);

    void onReturnCancelCheckCardResult(boolean p0);

    void onDeviceReset(boolean p0, BBDeviceController.DeviceResetReason p1);

    void onReturnPhoneNumber(BBDeviceController.PhoneEntryResult phoneEntryResult, String p1);

    void onRequestSelectApplication(ArrayList p0);

    void onReturnAmountConfirmResult(boolean p0);

    void onNoAudioDeviceDetected();

    void onReturnBatchData(String p0);

    void onRequestDisplayLEDIndicator(BBDeviceController.ContactlessStatus p0);

    void onReturnEnableAccountSelectionResult(boolean p0);

    void onReturnCAPKDetail(v p0);

    void onAudioAutoConfigCompleted(boolean isDefaultSettings, String p1);

    void onReturnReadDisplayStringResult(boolean updateDisplayStringResult, Hashtable p1);

    void onReturnEncryptDataResult(boolean p0, Hashtable p1);

    void onDeviceHere(boolean p0);

    void onReturnUpdateCAPKResult(boolean p0);

    void onReturnAmount(Hashtable p0);

    void onReturnCAPKLocation(String p0);

    void onReturnUpdateDisplaySettingsProgress(double p0);

    void onReturnAccountSelectionResult(BBDeviceController.AccountSelectionResult p0, int p1);

    void onReturnCAPKList(List<v> p0);

    void onRequestSetAmount();

    void onReturnEmvCardNumber(boolean p0, String p1);

    void onRequestStartEmv();

    void onReturnPrintResult(BBDeviceController.PrintResult p0);

    void onRequestOtherAmount(BBDeviceController.AmountInputType p0);

    void onSerialConnected();

    void onReturnDisplayPromptResult(BBDeviceController.DisplayPromptResult p0);

    void onBarcodeReaderConnected();

    void onPowerDisconnected(BBDeviceController.PowerSource p0);

    void onSessionError(BBDeviceController.SessionError p0, String p1);

    void onRequestPrintData(int p0, boolean p1);

    void onReturnUpdateDisplaySettingsResult(boolean p0, String p1);

    void onRequestKeypadResponse();

    void onPrintDataCancelled();

    void onPrintDataEnd();

    void onUsbConnected();

    void onReturnDisableInputAmountResult(boolean p0);

    void onRequestClearDisplay();

    void onReturnReadDisplaySettingsResult(boolean updateDisplaySettingsResult, Hashtable p1);

    void onSessionInitialized();

    void onReturnRemoveCAPKResult(boolean p0);

    void onPowerConnected(BBDeviceController.PowerSource p0, BBDeviceController.BatteryStatus p1);

    void onReturnEmvReport(String p0);

    void onReturnEmvReportList(Hashtable p0);

    void onRequestPinEntry(BBDeviceController.PinEntrySource p0);

    void onRequestAmountConfirm(Hashtable p0);

    void onUsbDisconnected();

    void onRequestSelectAccountType();

    void onReturnFunctionKey(BBDeviceController.FunctionKey p0);

    void onBTDisconnected();

    void onBarcodeReaderDisconnected();

    void onSerialDisconnected();

    void onBTScanTimeout();

    void onRequestProduceAudioTone(BBDeviceController.ContactlessStatusTone p0);

    void onBTScanStopped();

    void onReturnReadWiFiSettingsResult(boolean p0, Hashtable p1);

    void onReturnUpdateDisplayStringResult(boolean p0, String p1);

    void onRequestOnlineProcess(String tlv);

    void onReturnUpdateAIDResult(Hashtable p0);

    void onReturnReadTerminalSettingResult(Hashtable p0);

    void onReturnReadGprsSettingsResult(boolean p0, Hashtable p1);

    void onReturnDebugLog(Hashtable<String, Object> decodeData);

    void onBTRequestPairing();

    void onBTConnected(BluetoothDevice p0);
}
