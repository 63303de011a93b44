/*
 * Retained fragment attached to a FragmentActivity that keeps a cache, a view id counter and a
 * lifecycle status on a single fragment instance. Callers first unwrap a Context to its
 * FragmentActivity with findFragmentActivity, then pass that activity to getOrCreate, which
 * queries the support fragment manager with a fixed tag and creates and adds a fragment under that
 * tag when nothing is returned. Because the instance is retained, its public fields outlive
 * activity recreation. The lifecycle callbacks record the status as 0 after start, 1 at stop and 2
 * at destroy.
 */
package com.quanerex.android.rcm.mvp.view.layout.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.collection.N;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quanerex.android.rcm.mvp.delegate.PresenterDelegate;

public class MvpStatePersistenceFragment extends Fragment {

    /**
     * The same string is passed to the manager both when querying and when adding, so both uses
     * must stay identical for a later call to reach the fragment added earlier.
     */
    private static final String FRAGMENT_TAG = "com.quanerex.android.rcm.mvp.view.layout.internal.MvpStatePersistenceFragment";

    /**
     * Holds one PresenterDelegate reference, set once in the constructor and exposed as a final
     * field.
     */
    public static final class DelegateHolder {

        public final PresenterDelegate delegate;

        public DelegateHolder(final PresenterDelegate delegate) {
            this.delegate = delegate;
        }
    }

    /**
     * Public and open to callers; onDestroy calls into it right after marking the status as
     * destroyed.
     */
    public final N cache = new N();
    /**
     * Starts at 0 and is not changed inside this class, so callers read and update it here; being
     * held by a retained fragment, the value carries over when the activity is recreated.
     */
    public int lastAssignedViewId = 0;
    /**
     * Status codes: 0 means started (and is also the initial value), 1 stopped, 2 destroyed.
     */
    public int viewStatus = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps these fields alive across activity recreation; without it
        // each recreation would start over with a new cache and a counter of 0.
        setRetainInstance(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        viewStatus = 2;
        cache.b();
    }

    @Override
    public final void onStart() {
        super.onStart();
        viewStatus = 0;
    }

    @Override
    public final void onStop() {
        // Status is set before super.onStop, whereas onStart sets it after super.onStart.
        viewStatus = 1;
        super.onStop();
    }

    /**
     * A null result from the manager for the tag triggers creating a fragment and committing a
     * transaction that carries the fragment and the tag; either way the returned object is the one
     * callers should keep using.
     */
    public static MvpStatePersistenceFragment getOrCreate(final FragmentActivity activity) {
        MvpStatePersistenceFragment fragment = (MvpStatePersistenceFragment) activity
            .getSupportFragmentManager()
            .J(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new MvpStatePersistenceFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.k(0, fragment, FRAGMENT_TAG, 1);
            fragmentTransaction.s(false);
        }
        return fragment;
    }

    /**
     * Follows getBaseContext links while the context is a ContextWrapper and returns the first
     * FragmentActivity it meets; a context that is not a wrapper, including null, ends the loop
     * and throws IllegalStateException.
     */
    public static FragmentActivity findFragmentActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException(
            "Could not find the surrounding FragmentActivity. Does your activity extends from android.support.v4.app.FragmentActivity like android.support.v7.app.AppCompatActivity ?");
    }

    @Override
    public String toString() {
        return "MvpStatePersistenceFragment{cache=" + cache + ", lastAssignedViewId=" + lastAssignedViewId
            + ", viewStatus=" + viewStatus + '}';
    }

}
