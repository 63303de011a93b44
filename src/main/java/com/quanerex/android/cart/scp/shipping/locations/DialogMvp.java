/*
 * Base for dialogs that drive a presenter. onCreate builds the instance key and wraps a new
 * presenter from createPresenter in a PresenterHolder, onViewCreated attaches the dialog to that
 * presenter, and onDestroyView detaches it. Both later calls read mvpDelegate, so they depend on
 * onCreate having run first. The key is written to the saved state and read back when the dialog
 * is recreated.
 */
package com.quanerex.android.cart.scp.shipping.locations;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quanerex.android.ui.widgets.MeliDialog;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.quanerex.android.uicomponents.mvp.MvpViewProvider;
import com.quanerex.android.uicomponents.mvp.PresenterHolder;

/**
 * Base dialog that uses the mvp pattern.
 *
 * @param <V> the view type
 * @param <P> the presenter type
 */
public abstract class DialogMvp<V extends MvpView, P extends MvpPresenter> extends MeliDialog
    implements MvpViewProvider {

    /**
     * Key identifying this dialog instance, kept across saved instance states.
     */
    public String instanceKey;

    /**
     * Set in onCreate; null before that.
     */
    public PresenterHolder mvpDelegate;

    /**
     * Creates the presenter held by this dialog.
     *
     * @return the presenter
     */
    public abstract MvpPresenter createPresenter();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // A fresh key is the class name, a dash and the current milliseconds, e.g.
            // "LocationsDialog-" followed by the clock value.
            instanceKey = getClass().getSimpleName() + "-" + System.currentTimeMillis();
        } else {
            // On recreation the key comes from the saved bundle; it is null if the bundle had no
            // such entry.
            instanceKey = savedInstanceState.getString("API_PROXY_KEY");
        }
        // A new presenter is built on every onCreate, including recreation; only the key is
        // carried over.
        MvpPresenter presenter = createPresenter();
        mvpDelegate = new PresenterHolder(presenter);
    }

    @Override
    public final void onDestroyView() {
        Activity activity = getActivity();
        // retainAfterChanges is true only when the fragment is retained and its activity is
        // changing configuration, e.g. rotating. It is passed on to detachView.
        final boolean changingConfig = ((activity != null) && (activity.isChangingConfigurations()));
        final boolean retainAfterChanges = (getRetainInstance() && changingConfig);
        mvpDelegate.presenter.detachView(retainAfterChanges);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null or empty key is not saved.
        if (!TextUtils.isEmpty(instanceKey)) {
            outState.putString("API_PROXY_KEY", instanceKey);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpDelegate.presenter.attachView((LocationsDialog) this);
    }
}
