/*
 * Singleton factory for the full-modal generic card-read error screen. It shares the
 * softpos_timeout_error tag with CardReadTimeoutError but uses its own title and subtitle.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds;
import org.jetbrains.annotations.NotNull;

public final class TimeoutError implements ErrorScreenFactory {

    @NotNull
    public static final TimeoutError INSTANCE = new TimeoutError();

    private TimeoutError() {
    }

    @Override
    public ErrorScreen create() {
        // Unlike the card-read timeout dialog, this screen puts DismissAction after RetryAction
        // and adds a second label, go-back-to-top.
        return new FullModalScreen(
            new ErrorScreenAction(RetryAction.INSTANCE, DismissAction.INSTANCE, null, 4, null),
            new ErrorScreenData(
                "softpos_timeout_error",
                TteStringIds.tte_sdk_generic_error_card_read_title, TteStringIds.tte_sdk_generic_error_card_read_subtitle,
                TteStringIds.tte_sdk_try_again, Integer.valueOf(TteStringIds.tte_sdk_go_back_to_top)
            )
        );
    }
}
