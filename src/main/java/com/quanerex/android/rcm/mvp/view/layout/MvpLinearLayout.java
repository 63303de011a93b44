package com.quanerex.android.rcm.mvp.view.layout;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.collection.N;

import com.quanerex.android.rcm.mvp.delegate.PresenterDelegate;
import com.quanerex.android.rcm.mvp.presenter.BasePresenter;
import com.quanerex.android.rcm.mvp.view.MvpView;
import com.quanerex.android.rcm.mvp.view.layout.internal.AdapterBridge;
import com.quanerex.android.rcm.mvp.view.layout.internal.MvpStatePersistenceFragment;
import com.quanerex.android.rcm.mvp.view.layout.internal.MvpViewGroupAdapterHelper;

/**
 * Ties a LinearLayout to a presenter through mvpAdapterHelper. With retainInstance set, the
 * presenter delegate is kept in a persistence fragment under a viewId and reused on a later
 * attach; a viewId of 0 means no id was assigned.
 */
public abstract class MvpLinearLayout extends LinearLayout implements AdapterBridge {

    public final MvpViewGroupAdapterHelper mvpAdapterHelper;

    public MvpLinearLayout(Context context) {
        super(context);
        // Each constructor builds the helper with a fresh proxy key.
        mvpAdapterHelper = new MvpViewGroupAdapterHelper(this, createProxyKey());
    }

    public MvpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mvpAdapterHelper = new MvpViewGroupAdapterHelper(this, createProxyKey());
    }

    public MvpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mvpAdapterHelper = new MvpViewGroupAdapterHelper(this, createProxyKey());
    }

    @Override
    public final void onAttachedToWindow() {

        // Call base method
        super.onAttachedToWindow();

        // Attach presenter to view, reusing a retained delegate if there is one
        Context context = getContext();
        MvpViewGroupAdapterHelper helper = mvpAdapterHelper;
        boolean retainInstance = helper.retainInstance;
        AdapterBridge adapter = helper.adapter;
        // A nonzero viewId, restored from saved state or kept from an earlier attach, is used to
        // look up the retained entry.
        if (retainInstance) {
            int viewId = helper.viewId;
            PresenterDelegate retainedDelegate = null;
            if (viewId != 0) {
                MvpStatePersistenceFragment.Entry entry = (MvpStatePersistenceFragment.Entry) MvpStatePersistenceFragment
                        .getOrCreate(MvpStatePersistenceFragment.getHost(context)).entries
                        .f(viewId);
                if (entry != null) {
                    retainedDelegate = entry.delegate;
                }
            }
            helper.mvpDelegate = retainedDelegate;
            // A retained delegate gets the view attached and the method returns, so no new
            // presenter is created.
            if (retainedDelegate != null) {
                MvpView mvpView = adapter.getMvpView();
                String proxyKey = helper.proxyKey;
                retainedDelegate.presenter.attachView(mvpView, proxyKey);
                return;
            }
        }
        // Without a retained delegate, each attach creates a new presenter.
        BasePresenter presenter = adapter.createPresenter();
        PresenterDelegate delegate = helper.mvpDelegate = new PresenterDelegate(presenter);
        helper.proxyKey = helper.proxyKey;
        if (helper.retainInstance) {
            MvpStatePersistenceFragment fragment = MvpStatePersistenceFragment
                    .getOrCreate(MvpStatePersistenceFragment.getHost(context));
            N entries;
            // Find the next free view id
            while (true) {
                int candidateId = ++fragment.lastViewId;
                entries = fragment.entries;
                if (entries.f(candidateId) == null) {
                    break;
                }
                // Once the counter reaches Integer.MAX_VALUE with the candidate taken, allocation
                // fails with IllegalStateException.
                if (fragment.lastViewId == Integer.MAX_VALUE) {
                    throw new IllegalStateException("Oops, it seems that we ran out of internal view id's. It seems that your user has navigated more than 2147483647 times through your app. There is nothing you can do to fix that");
                }
            }
            int newViewId = fragment.lastViewId;
            entries.k(newViewId, new MvpStatePersistenceFragment.Entry(delegate));
            // Kept on the helper so onSaveInstanceState can persist it.
            helper.viewId = newViewId;
        }
        PresenterDelegate currentDelegate = helper.mvpDelegate;
        MvpView mvpView = adapter.getMvpView();
        String proxyKey = helper.proxyKey;
        currentDelegate.presenter.attachView(mvpView, proxyKey);
    }

    @Override
    public final void onDetachedFromWindow() {

        // Detach view from presenter, keeping the retained entry only while the host keeps it
        Context context = getContext();
        MvpViewGroupAdapterHelper helper = mvpAdapterHelper;
        boolean retain;
        // The presenter is retained only while retainState is 1. Any other state passes a nonzero
        // viewId to entries.l and detaches without retaining.
        if (helper.retainInstance) {
            int retainState = MvpStatePersistenceFragment
                    .getOrCreate(MvpStatePersistenceFragment.getHost(context)).retainState;
            retain = true;
            if (retainState != 1) {
                int viewId = helper.viewId;
                if (viewId != 0) {
                    MvpStatePersistenceFragment
                            .getOrCreate(MvpStatePersistenceFragment.getHost(context)).entries
                            .l(viewId);
                }
                retain = false;
            }
        } else {
            retain = false;
        }
        PresenterDelegate delegate = helper.mvpDelegate;
        String proxyKey = helper.proxyKey;
        // Relies on onAttachedToWindow having set mvpDelegate. The presenter is detached before
        // the superclass call.
        delegate.presenter.detachView(proxyKey, retain);

        // Call base method
        super.onDetachedFromWindow();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {

        // Try to restore view id and proxyKey from the parcelable
        MvpViewGroupAdapterHelper helper = mvpAdapterHelper;
        // Only state wrapped by onSaveInstanceState carries viewId and proxyKey. It is unwrapped
        // so the superclass receives the state it saved itself, and a later attach can find the
        // retained entry.
        if (state instanceof MvpViewGroupAdapterHelper.MvpGroupViewState) {
            MvpViewGroupAdapterHelper.MvpGroupViewState groupState = (MvpViewGroupAdapterHelper.MvpGroupViewState) state;
            helper.viewId = groupState.viewId;
            helper.proxyKey = groupState.proxyKey;
            state = groupState.getSuperState();
        }

        // Set the wrapped state as the state to restore
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {

        // Wrap super state (for serialization) when retaining the instance
        Parcelable stateToSave = super.onSaveInstanceState();
        MvpViewGroupAdapterHelper helper = mvpAdapterHelper;
        // Without retainInstance the superclass state is returned unwrapped, so no viewId is
        // persisted.
        if (helper.retainInstance) {
            MvpViewGroupAdapterHelper.MvpGroupViewState groupState = new MvpViewGroupAdapterHelper.MvpGroupViewState(stateToSave);
            groupState.viewId = helper.viewId;
            groupState.proxyKey = helper.proxyKey;
            stateToSave = groupState;
        }

        // Return the wrapped state
        return stateToSave;
    }

    /**
     * Enables or disables instance retaining, which keeps the presenter in a persistence fragment.
     *
     * @param retainInstance true to retain the instance, false to disable retaining
     */
    public void setRetainInstance(boolean retainInstance) {
        // Read on the next attach, detach and save; a presenter that is already attached is not
        // moved.
        mvpAdapterHelper.retainInstance = retainInstance;
    }

    /**
     * Returns true if instance state retaining is enabled
     */
    public boolean getRetainInstance() {
        return mvpAdapterHelper.retainInstance;
    }

    /**
     * Returns the proxy key that this view is using to identify itself
     *
     * @return The proxy key for this view
     */
    public String getProxyKey() {
        return mvpAdapterHelper.proxyKey;
    }

    /**
     * Returns the Mvp Delegate to communicate with its Presenter
     *
     * @return a PresenterDelegate to communicate with the presenter
     */
    public PresenterDelegate getMvpDelegate() {
        // Null before the first attach.
        return mvpAdapterHelper.mvpDelegate;
    }

    /**
     * Creates the proxy key that will be used as an identifier of the view inside this framework.
     *
     * @return An identifier with the view class name and the current time from the device
     */
    public final String createProxyKey() {
        // Built from the runtime class, so subclasses get their own simple name, followed by the
        // current millisecond count.
        String className = this.getClass().getSimpleName() + "-" + System.currentTimeMillis();
        return className;
    }

    @Override
    public String toString() {
        return "MvpLinearLayout{" +
                "mvpAdapterHelper=" + mvpAdapterHelper +
                '}';
    }

    @Override
    public abstract MvpView getMvpView();
}
