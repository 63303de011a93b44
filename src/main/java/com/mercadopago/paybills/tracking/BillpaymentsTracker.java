/*
 * Sends analytics tracks for the bill payment flow through the melidata Tracker. Each public
 * method builds a track for one Path, attaches its fields if it has any, and hands the track to
 * sendTrack, which logs it, adds shared default data and sends it. Paths are fixed strings under
 * one common prefix. Views use trackView, events use trackEvent or newEventTrack, and trackPath
 * uses a plain newTrack.
 */
package com.mercadopago.paybills.tracking;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.dto.AdditionalInfoParam;
import com.mercadopago.paybills.dto.UtilityPaymentError;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import timber.log.Timber;

public final class BillpaymentsTracker {

    /**
     * Track paths. The value string is what goes to the tracker, so renaming a constant changes
     * nothing sent, but editing a value changes where data lands.
     */
    public enum Path {
        PERMISSIONS_RATIONALE("/single_player/billpayments/permissions_rationale"),
        HELP("/single_player/billpayments/help"),
        NO_MONEY("/single_player/billpayments/no_money"),
        MANUAL_BARCODE("/single_player/billpayments/manual_barcode"),
        MANUAL_BARCODE_READ("/single_player/billpayments/manual_barcode/read"),
        BARCODE_READER("/single_player/billpayments/barcode_reader"),
        BARCODE_READER_READ("/single_player/billpayments/barcode_reader/read"),
        BARCODE_READER_READ_SUCCESS("/single_player/billpayments/barcode_reader/read/success"),
        BARCODE_READER_READ_ERROR("/single_player/billpayments/barcode_reader/read/error"),
        ADDITIONAL_INFO("/single_player/billpayments/additional_info"),
        SEND_ADDITIONAL_INFO("/single_player/billpayments/additional_info/send"),
        ADDITIONAL_INFO_ERROR("/single_player/billpayments/additional_info/error"),
        CHECKOUT_PX_START("/single_player/billpayments/checkout_px/start"),
        EXPIRED_AMOUNT("/single_player/billpayments/expired_amount"),
        GENERIC_SCREEN_INFO("/single_player/billpayments/generic_screen_info");

        final String value;

        Path(final String value) {
            this.value = value;
        }
    }

    /**
     * Starts a plain track with only the path set and no fields beyond the common data that
     * sendTrack adds.
     */
    public static void trackPath(final Path path) {
        sendTrack(Tracker.newTrack().setPath(path.value));
    }

    /**
     * Same as trackPath, but built as an event track rather than a default track.
     */
    public static void trackPathOnly(final Path path) {
        sendTrack(Tracker.newEventTrack().setPath(path.value));
    }

    /**
     * Reports whether a manually typed barcode passed validation, as barcode_valid under the
     * MANUAL_BARCODE path.
     */
    public static void trackManualBarcodeValidation(final boolean which) {
        sendTrack(
                Tracker.trackEvent(Path.MANUAL_BARCODE.value)
                        .withData("barcode_valid", which)
        );
    }

    public static void trackManualBarcodeRead(final String barcode) {
        sendTrack(
                Tracker.trackEvent(Path.MANUAL_BARCODE_READ.value)
                        .withData("barcode", barcode)
        );
    }

    /**
     * Records a scanner read with the raw barcode, its format, elapsedTime, the uuid argument and
     * the multiscanner flag.
     */
    public static void trackBarcodeRead(final String barcode, final String barcodeFormat,
            final long elapsedTime, final String uuid, final boolean isMultiscanner) {
        sendTrack(
                Tracker.trackEvent(Path.BARCODE_READER_READ.value)
                        .withData("barcode", barcode)
                        .withData("elapsed_time", elapsedTime)
                        .withData("uuid", uuid)
                        .withData("barcode_format", barcodeFormat)
                        .withData("multiscanner", isMultiscanner)
        );
    }

    /**
     * The success and error variants share the same keys, so utility_response holds either a
     * UtilityPaymentResponse or a UtilityPaymentError, depending on the path. from_clipboard
     * carries isClipboard.
     */
    public static void trackBarcodeReadSuccess(final String barcode, final boolean isManualInput,
            final UtilityPaymentResponse response, final boolean isMultiscanner, final String uuid,
            final boolean isClipboard) {
        sendTrack(
                Tracker.trackEvent(Path.BARCODE_READER_READ_SUCCESS.value)
                        .withData("is_manual_input", isManualInput)
                        .withData("utility_response", response)
                        .withData("barcode", barcode)
                        .withData("uuid", uuid)
                        .withData("multiscanner", isMultiscanner)
                        .withData("from_clipboard", isClipboard)
        );
    }

    public static void trackBarcodeReadError(final String barcode, final boolean isManualInput,
            final UtilityPaymentError response, final boolean isMultiscanner, final String uuid,
            final boolean isClipboard) {
        sendTrack(
                Tracker.trackEvent(Path.BARCODE_READER_READ_ERROR.value)
                        .withData("is_manual_input", isManualInput)
                        .withData("utility_response", response)
                        .withData("barcode", barcode)
                        .withData("uuid", uuid)
                        .withData("multiscanner", isMultiscanner)
                        .withData("from_clipboard", isClipboard)
        );
    }

    /**
     * Sent as a view, not an event, carrying the AdditionalInfo being requested.
     */
    public static void trackAdditionalInfo(final AdditionalInfo info) {
        sendTrack(
                Tracker.trackView(Path.ADDITIONAL_INFO.value)
                        .withData("required_additional_info", info)
        );
    }

    public static void trackSendAdditionalInfo(final AdditionalInfoParam param) {
        sendTrack(
                Tracker.trackEvent(Path.SEND_ADDITIONAL_INFO.value)
                        .withData("additional_info", param)
        );
    }

    public static void trackAdditionalInfoError(final UtilityPaymentError error) {
        sendTrack(
                Tracker.trackEvent(Path.ADDITIONAL_INFO_ERROR.value)
                        .withData("utility_response", error)
        );
    }

    /**
     * Also a view track. The key here is utility_error, not the utility_response used by the error
     * events.
     */
    public static void trackGenericScreenInfo(final UtilityPaymentError error) {
        sendTrack(
                Tracker.trackView(Path.GENERIC_SCREEN_INFO.value)
                        .withData("utility_error", error)
        );
    }

    /**
     * Logs the builder first, then merges TrackingDefaults.getCommonData(null) into it and sends
     * it. Every public method goes through here, so this is the one place to change the shared
     * fields.
     */
    private static void sendTrack(final TrackBuilder builder) {
        Timber.d("BillpaymentsTracker - melidata - %s", builder);
        builder.withData(TrackingDefaults.getCommonData(null));
        builder.send();
    }
}
