/*
 * Adds nothing to its base presenter, so it keeps the lazily created coroutine scope that is
 * cancelled on detach.
 */
package com.quanerex.android.nfcpayments.flows.congrats.presenter;

import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter;

public final class GenericCongratsPresenter extends BaseScopedPresenter {
}
