/*
 * Holds the attached view only through a weak reference, so the presenter does not by itself keep
 * the view alive. Once the view is detached or collected, getView returns null and isViewAttached
 * returns false.
 */
package com.quanerex.android.uicomponents.mvp;

import java.lang.ref.WeakReference;

public class MvpPresenter {
    protected WeakReference<MvpView> mvpView;

    public void attachView(MvpView view) {
        mvpView = new WeakReference<>(view);
    }

    public void detachView(boolean shouldRetainInstance) {
        if (mvpView != null) {
            mvpView.clear();
            mvpView = null;
        }
    }

    public MvpView getView() {
        return mvpView == null ? null : mvpView.get();
    }

    public boolean isViewAttached() {
        return mvpView != null && mvpView.get() != null;
    }
}
