/*
 * Runs a BBPOS reader session that talks to the device through a BBDeviceController. Subclasses
 * create the controller and supply getReader; this class answers the session calls and forwards
 * amounts, online results and terminal settings to that controller. Calling
 * onProductionConfigValidationResult fills currency, country, the chip flag and the readiness
 * flags that later calls such as isChipSupported2 read. startSession,
 * onProductionConfigValidationResult and an amount notify call the controller directly, so a
 * subclass must assign it first.
 */
package com.mercadopago.point.sdk.bbpos.audio;

import android.content.Context;

import com.bbpos.bbdevice.BBDeviceController;
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.pos.PoiType;
import com.mercadopago.point.pos.PosSessionController;
import com.mercadopago.point.pos.data.CountryCode;
import com.mercadopago.point.pos.data.CurrencyCode;
import com.mercadopago.point.pos.reader.ReaderConfiguration;
import com.mercadopago.point.pos.reader.ReaderConfigurationVariant;
import com.mercadopago.point.pos.reader.ReaderInfo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public abstract class AbstractBbposAudioReader implements PosSessionController {

    public final BBPOSListenerAdapter listener;
    public final Context context;
    public final String country;
    /**
     * Set by setEnabled and by subclasses when a session starts (false) or stops (true).
     */
    public boolean stopped;

    public ReaderInfo readerInfo;
    public BBDeviceController controller;

    public CurrencyCode currencyCode;
    public CountryCode countryCode;
    public boolean hasChip;
    public boolean configured;
    public boolean ready;
    public boolean deviceReady;
    /**
     * When true, the subclass's stop cancels the audio auto-config before stopping audio, then
     * clears the flag.
     */
    public boolean autoConfigActive;

    public AbstractBbposAudioReader(final BBPOSListenerAdapter listener, final Context context,
        final String country) {
        new ReentrantLock();
        this.listener = listener;
        this.context = context;
        this.country = country;
    }

    @Override
    public final boolean isActive() {
        // True only when a controller exists and its connection mode is BLUETOOTH; any other mode,
        // or no controller, gives false.
        return controller != null && Boolean.valueOf(
            controller.getConnectionMode().equals(BBDeviceController.ConnectionMode.BLUETOOTH));
    }

    @Override
    public final void startSession() {
        PosReadersLog.logTrace();
        controller.sendFinalConfirmResult(true);
    }

    /**
     * Walks the variants in list order and applies the first one whose regex matches the whole
     * serial, as Pattern.matches requires. For example, regex CHB.* matches serial CHB123, so that
     * variant's PoiType is applied and later variants are not tried. A null reader, serial or
     * variant list does nothing.
     */
    public static void applyMatchingVariant(BluetoothReader reader, String serialNumber) {
        if (reader == null || serialNumber == null) {
            return;
        }

        ReaderConfiguration configuration = reader.getConfig();
        List<ReaderConfigurationVariant> possibleVariants = configuration.getVariants();

        if (possibleVariants == null) {
            return;
        }

        for (ReaderConfigurationVariant possibleVariant : possibleVariants) {
            String expectedSerialNumberRegex = possibleVariant.getSerialNumberRegex();
            if (expectedSerialNumberRegex != null && Pattern.matches(expectedSerialNumberRegex, serialNumber)) {
                configuration.applyVariant(possibleVariant.getPoiType());
                return;
            }
        }
    }

    @Override
    public final void setReaderName(final String name) {
        // Nothing to do.
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final void setStatusMessage(final String statusMessage) {
        // Nothing to do.
    }

    @Override
    public final void onProductionConfigValidationResult(final Boolean result, final Map<String, Object> info) {

        PosReadersLog.logTrace();

        // Both codes are derived from the same site id string passed to the constructor.
        this.currencyCode = CurrencyCode.Companion.fromSiteId(this.country);

        this.countryCode = CountryCode.Companion.fromSiteId(this.country);

        // info must map HAS_CHIP to a Boolean, and result must be non-null, since both are unboxed
        // into primitive fields.
        this.hasChip = (Boolean) info.get("HAS_CHIP");
        this.deviceReady = result;
        this.configured = true;

        // Pads the country value to four digits, so a value of 32 becomes 0032 and the setting
        // sent is 9F1A020032; a value already four or more characters long is left as is.
        final String countryCodeStr = org.apache.commons.lang3.StringUtils.leftPad(countryCode.getValue(), 4, "0");

        // EMV terminal country code tag (9F1A), two bytes
        String emvTerminalDataConfig = "9F1A02" + countryCodeStr;
        controller.updateTerminalSetting(emvTerminalDataConfig);
    }

    @Override
    public Boolean getAcceptsCard() {
        return null;
    }

    @Override
    public final ReaderInfo getReaderInfo() {
        return this.readerInfo;
    }

    @Override
    public final void setEnabled(final Boolean stopped) {
        // The argument is stored as the stopped flag, so passing true marks the reader stopped; a
        // null argument throws on unboxing.
        this.stopped = stopped;
    }

    @Override
    public final void onMessage(final String messageTitle, final String messageBody) {

        PosReadersLog.logTrace();

        if (this.controller != null) {
            // Title and body are joined with no separator; nothing is sent when no controller
            // exists.
            this.controller.sendOnlineProcessResult(messageTitle + messageBody);
        }
    }

    @Override
    public final PoiType getPoiType3() {
        BluetoothReader reader = getReader();
        // Falls back to BBPOS_CHM23 whenever the subclass has no Bluetooth reader.
        return reader != null ? reader.getConfig().getPoiType() : PoiType.BBPOS_CHM23;
    }

    @Override
    public final void notify(String operation, Object... args) {

        PosReadersLog.logTrace();

        // Only CMD_SET_AMOUNT is acted on; any other operation is just traced.
        if ("CMD_SET_AMOUNT".equals(operation)) {

            // Derives the currency here in case the config validation callback has not run yet.
            if (this.currencyCode == null) {
                this.currencyCode = CurrencyCode.Companion.fromSiteId(this.country);
            }

            // The first argument is turned into text with toString, so an Integer 1500 is sent as
            // "1500"; a missing or null first argument sends nothing.
            final String amount = args != null && args.length > 0 && args[0] != null ? args[0].toString() : null;

            if (amount != null) {

                PosReadersLog.logTrace();

                final Hashtable<String, Object> optionalData = new Hashtable<>();
                optionalData.put("transactionType", BBDeviceController.TransactionType.SERVICES);
                optionalData.put("amount", amount);
                optionalData.put("cashbackAmount", "0");
                optionalData.put("currencyCode", this.currencyCode.getValue());

                this.controller.setAmount(optionalData);

            } else {
                PosReadersLog.logTrace();
            }

        } else {
            PosReadersLog.logTrace();
        }
    }

    /**
     * Chip support needs all three: the reader config, the reader info and the device's HAS_CHIP
     * flag; with no reader the answer is false.
     */
    public final boolean isChipSupported2() {
        BluetoothReader reader = getReader();
        return reader != null && reader.getConfig().isChipSupported() &&
               this.readerInfo != null && this.readerInfo.isChipSupported() &&
               this.hasChip;
    }

    /**
     * Tries the keys in order and uses the first non-empty String value. A value starting with CHB
     * is kept whole, so CHB1234 gives BBPOS-CHB1234; any other value is cut to its first 14
     * characters, and a shorter one throws. With no usable value the name is BBPOS-UNKNOWN.
     */
    public static String buildDeviceName(Hashtable<?, ?> devInfo) {
        String[] keys = { "serialNumber", "bID", "pinKsn", "trackKsn", "emvKsn" };

        for (String k : keys) {
            if (devInfo.containsKey(k)) {
                String value = (String) devInfo.get(k);
                if (value != null && !value.isEmpty()) {
                    if (value.startsWith("CHB")) {
                        return "BBPOS-".concat(value);
                    }
                    return "BBPOS-" + value.substring(0, 14);
                }
            }
        }
        return "BBPOS-UNKNOWN";
    }
}
