/*
 * Singleton factory for the full-modal attestation-failure screen, tagged
 * point_mpos_security_issue.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds;
import org.jetbrains.annotations.NotNull;

public final class SecurityIssueError implements ErrorScreenFactory {

    @NotNull
    public static final SecurityIssueError INSTANCE = new SecurityIssueError();

    private SecurityIssueError() {
    }

    @Override
    public ErrorScreen create() {
        // Each call builds a new screen with RetryAction in the first slot and DismissAction in
        // the second. These are labelled try-again and go-back, under the attestation-failure
        // title and subtitle.
        return new FullModalScreen(
            new ErrorScreenAction(RetryAction.INSTANCE, DismissAction.INSTANCE, null, 4, null),
            new ErrorScreenData(
                "point_mpos_security_issue",
                TteStringIds.tte_sdk_attestation_security_fail_title, TteStringIds.tte_sdk_attestation_security_fail_subtitle,
                TteStringIds.tte_sdk_try_again, Integer.valueOf(TteStringIds.tte_sdk_go_back)
            )
        );
    }
}
