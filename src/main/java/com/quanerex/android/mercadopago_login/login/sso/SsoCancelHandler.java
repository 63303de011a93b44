/*
 * Cancellable registered for the login Single: when the subscription is cancelled, it reports
 * false with SSO_SENT_FAILURE through the presenter's trackAndEmitSuccess on the same emitter.
 */
package com.quanerex.android.mercadopago_login.login.sso;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Cancellable;

public final class SsoCancelHandler implements Cancellable {
    public final SingleEmitter emitter;
    public final SsoLogin presenter;

    public SsoCancelHandler(SsoLogin ssoLogin, SingleEmitter singleEmitter) {
        this.presenter = ssoLogin;
        this.emitter = singleEmitter;
    }

    @Override
    public final void cancel() {
        this.presenter.trackAndEmitSuccess(this.emitter, false, "SSO_SENT_FAILURE");
    }
}
