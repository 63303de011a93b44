/*
 * Singleton factory for the insufficient-storage dialog, tagged
 * softpos_tte_insufficient_storage_error.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds;
import org.jetbrains.annotations.NotNull;

public final class InsufficientStorageError implements ErrorScreenFactory {

    @NotNull
    public static final InsufficientStorageError INSTANCE = new InsufficientStorageError();

    private InsufficientStorageError() {
    }

    @Override
    public ErrorScreen create() {
        // The first action slot holds a SettingsAction for android.settings.SETTINGS, the standard
        // Android action for the system settings screen. The second slot holds RetryAction. The
        // labels are go-to-config and go-back, and each call builds a new dialog.
        return new DialogScreen(
            new ErrorScreenAction(new SettingsAction("android.settings.SETTINGS"), RetryAction.INSTANCE, null, 4, null),
            new ErrorScreenData(
                "softpos_tte_insufficient_storage_error",
                TteStringIds.tte_insufficient_storage_error_title,
                TteStringIds.tte_insufficient_storage_error_subtitle,
                TteStringIds.tte_sdk_go_to_config,
                Integer.valueOf(TteStringIds.tte_sdk_go_back)
            )
        );
    }
}
