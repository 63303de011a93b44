package com.quanerex.android.profileengine.peui.presentation.mvp;

import com.quanerex.android.profileengine.peui.common.schedulers.SchedulersProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A suite for MVP presenters in a RX class hell.
 *
 * @param <V> the view of the presenter.
 */
public abstract class MvpRxPresenter<V extends MvpView> extends MvpPresenter<V> {

    /**
     * The schedulers for the RX binding.
     */
    protected SchedulersProvider schedulersProvider;

    /**
     * The composite disposables from {@link io.reactivex} to unsubscribe from observables.
     */
    private CompositeDisposable mDisposables;

    /**
     * Base constructor.
     *
     * @param schedulersProvider used by this presenter.
     */
    public MvpRxPresenter(final SchedulersProvider schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Unbinding cancels every tracked subscription.
     */
    @Override
    protected void onUnbind(final V view) {
        disposeAll();
    }

    /**
     * Add a disposable to the internal disposables {@link CompositeDisposable}.
     *
     * @param disposable to add.
     */
    protected void addDisposable(final Disposable disposable)
    {
        // Verify.
        if (mDisposables == null || mDisposables.isDisposed()) {
            // A disposed composite is replaced, because RxJava disposes anything added to a
            // disposed CompositeDisposable right away.
            mDisposables = new CompositeDisposable();
        }

        // Add.
        if (disposable != null) {
            // A null disposable is ignored, but the composite is still created.
            mDisposables.add(disposable);
        }
    }

    /**
     * Disposes the given subscription. Remove the disposable from the internal composite reference.
     *
     * @param disposable to remove.
     */
    protected void removeDisposable(final Disposable disposable)
    {
        if (hasDisposables()) {
            // CompositeDisposable.remove also disposes the removed item.
            mDisposables.remove(disposable);
        }
    }

    /**
     * Returns true if there are disposables added to the composite.
     *
     * @return true if there are disposables.
     */
    protected boolean hasDisposables()
    {
        // An empty composite counts as having no disposables.
        return mDisposables != null && mDisposables.size() > 0;
    }

    /**
     * Disposes all the internal composite disposables.
     */
    protected void disposeAll(){
        // An empty composite is left in place and not disposed. A non-empty one is disposed and
        // dropped, so the next add starts a new one.
        if (hasDisposables()) {
            mDisposables.dispose();
            mDisposables = null;
        }
    }
}
