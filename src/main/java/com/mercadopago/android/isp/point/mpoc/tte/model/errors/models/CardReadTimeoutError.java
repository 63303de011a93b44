/*
 * Singleton factory for the card-read timeout dialog, tagged softpos_timeout_error.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds;
import org.jetbrains.annotations.NotNull;

public final class CardReadTimeoutError implements ErrorScreenFactory {

    @NotNull
    public static final CardReadTimeoutError INSTANCE = new CardReadTimeoutError();

    private CardReadTimeoutError() {
    }

    @Override
    public ErrorScreen create() {
        // Each call builds a new DialogScreen with RetryAction in the first action slot and null
        // in the second. Its texts are the card-read timeout title and subtitle, and its label is
        // try-again.
        return new DialogScreen(
            new ErrorScreenAction(RetryAction.INSTANCE, null, null, 6, null),
            new ErrorScreenData(
                "softpos_timeout_error",
                TteStringIds.tte_sdk_time_out_card_read_title, TteStringIds.tte_sdk_time_out_card_read_subtitle,
                TteStringIds.tte_sdk_try_again, null, 16, null
            )
        );
    }
}
