/*
 * Presenter base for RxJava 2 that collects subscriptions in a CompositeDisposable, created lazily
 * by addDisposable, and disposes them all when the view is unbound; the schedulers provider is
 * kept for subclasses to use.
 */
package com.quanerex.android.mgm.seller.presentation.mvp;

import com.quanerex.android.mgm.seller.common.scheduler.SchedulersProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MvpRxPresenter class
 * <p>
 * Responsibilities:
 * - Generic implementation for RxJava2
 * </p><p>Collaborators:</p>
 * <pre>
 *     - {@link CompositeDisposable}
 * </pre>
 */
public abstract class MvpRxPresenter<V extends MvpView> extends MvpPresenter<V> {

    private CompositeDisposable mDisposables;

    protected SchedulersProvider schedulersProvider;

    public MvpRxPresenter(final SchedulersProvider schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    protected void onUnbind(V view) {
        disposeAll();
    }

    protected void addDisposable(final Disposable disposable) {

        //If no disposable composite or it is already disposed from another action then reinitialize.
        if (mDisposables == null || mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }

        // A null disposable still ensures a live composite exists, but nothing is added to it.
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    protected void removeDisposable(final Disposable disposable) {

        if (hasDisposables()) {
            mDisposables.remove(disposable);
        }
    }

    protected boolean hasDisposables() {

        return mDisposables != null && mDisposables.size() > 0;
    }

    protected void disposeAll() {

        // An empty composite is kept rather than disposed, so later additions reuse it; once
        // disposed it is dropped and the next addDisposable builds a new one.
        if (hasDisposables()) {
            mDisposables.dispose();
            mDisposables = null;
        }
    }
}
