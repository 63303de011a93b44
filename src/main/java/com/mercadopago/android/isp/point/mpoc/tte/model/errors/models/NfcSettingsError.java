/*
 * Singleton factory for the NFC dialog, tagged softpos_nfc_activate.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds;
import org.jetbrains.annotations.NotNull;

public final class NfcSettingsError implements ErrorScreenFactory {

    @NotNull
    public static final NfcSettingsError INSTANCE = new NfcSettingsError();

    private NfcSettingsError() {
    }

    @Override
    public ErrorScreen create() {
        // The only action set is a SettingsAction for android.settings.NFC_SETTINGS, the Android
        // action for the NFC settings screen. The second slot is null, the label is go-to-config,
        // and no second label is given.
        return new DialogScreen(
            new ErrorScreenAction(new SettingsAction("android.settings.NFC_SETTINGS"), null, null, 6, null),
            new ErrorScreenData(
                "softpos_nfc_activate",
                TteStringIds.tte_sdk_nfc_title, TteStringIds.tte_sdk_nfc_subtitle,
                TteStringIds.tte_sdk_go_to_config, null, 16, null
            )
        );
    }
}
