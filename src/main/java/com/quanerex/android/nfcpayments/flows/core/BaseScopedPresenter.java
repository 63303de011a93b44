/*
 * Gives MVP presenters a coroutine scope that is created on the first getScope call and cancelled
 * when the view detaches. Subclasses launch work through getScope, and detachView ties that work
 * to the view's lifetime.
 */
package com.quanerex.android.nfcpayments.flows.core;

import java.util.concurrent.CancellationException;

import com.quanerex.android.mp_search.search.commons.ui.LazyInitializer;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public abstract class BaseScopedPresenter extends MvpPresenter {
    /**
     * The kotlin lazy delegate runs the initializer at most once, so every getScope call returns
     * the same scope.
     */
    public final Lazy scope$delegate = LazyKt.lazy(new LazyInitializer(21));

    public final CoroutineScope getScope() {
        return (CoroutineScope) this.scope$delegate.getValue();
    }

    @Override // com.quanerex.android.uicomponents.mvp.MvpPresenter
    public void detachView(boolean z) {
        super.detachView(z);
        // super.detachView runs first, and then any Job in the scope's context is cancelled with
        // the message "View has been detached". Because detachView calls getScope, detaching
        // creates the scope if it has not been used yet. The lazy delegate keeps that same scope
        // afterwards, so once its Job is cancelled, coroutines started in it later are cancelled
        // at once.
        JobKt.cancel(getScope().getCoroutineContext(), new CancellationException("View has been detached"));
    }
}
