/*
 * Singleton factory for a full-modal error screen tagged softpos_df_retry_error.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds;
import org.jetbrains.annotations.NotNull;

public final class DfRetryError implements ErrorScreenFactory {

    @NotNull
    public static final DfRetryError INSTANCE = new DfRetryError();

    private DfRetryError() {
    }

    @Override
    public ErrorScreen create() {
        // Each call builds a new screen with DismissAction in the first slot. Its texts are the
        // generic error title and the dynamic error subtitle, with try-again and go-back labels.
        return new FullModalScreen(
            new ErrorScreenAction(DismissAction.INSTANCE, null, null, 6, null),
            new ErrorScreenData(
                "softpos_df_retry_error",
                TteStringIds.tte_error_ocurred, TteStringIds.tte_dynamic_error_subtitle,
                TteStringIds.tte_sdk_try_again, Integer.valueOf(TteStringIds.tte_sdk_go_back)
            )
        );
    }
}
