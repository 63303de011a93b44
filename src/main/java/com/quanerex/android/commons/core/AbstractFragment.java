/*
 * Base fragment that owns a BehaviourManager and forwards lifecycle, menu, result and permission
 * callbacks to it; subclasses register their components in onBehavioursCreated. The manager is
 * created lazily in the first onAttach, and every other forwarding method dereferences it
 * directly, so all of them rely on onAttach having run. onCreate reads a data Uri from the
 * arguments or the saved state, and onSaveInstanceState writes it back. A process-wide listener
 * list is notified from onHiddenChanged.
 */
package com.quanerex.android.commons.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.BehaviourManager;
import com.quanerex.android.commons.core.behaviour.FragmentLifecycle;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An Android {@link Fragment}, with useful features to manage Behaviours and Data Uri.
 */
public abstract class AbstractFragment extends Fragment {

    /**
     * Bundle key for dataUri in saved state; whenever a saved state exists, it is read in
     * preference to the arguments.
     */
    private static final String STATE_URI = "state_uri";

    /**
     * Argument key that is read only on a first creation, when savedInstanceState is null.
     */
    private static final String ARGS_URI = "args_uri";

    /**
     * The registered visibility listeners. Note that this list is static.
     */
    @NonNull
    private static final CopyOnWriteArrayList<FragmentLifecycle> fragmentVisibilityListeners =
            new CopyOnWriteArrayList<>();
    /**
     * The data uri, restored from the arguments or the saved state.
     */
    @Nullable
    private Uri dataUri;
    /**
     * The behaviour manager.
     */
    @Nullable
    private BehaviourManager behaviourManager;

    /**
     * Adds a new {@link FragmentLifecycle}.
     *
     * @param listener the new {@link FragmentLifecycle} to add.
     */
    public static void addFragmentVisibilityListener(@NonNull final FragmentLifecycle listener) {
        fragmentVisibilityListeners.add(listener);
    }

    /**
     * Returns the visibility {@link FragmentLifecycle} list.
     * <p>
     * The current listeners are notified internally, when calling
     * {@link AbstractFragment#onHiddenChanged(boolean)}.
     *
     * @return the current listeners.
     */
    @NonNull
    public static List<FragmentLifecycle> getFragmentVisibilityListeners() {
        return fragmentVisibilityListeners;
    }

    /**
     * Removes the provided {@link FragmentLifecycle}.
     *
     * @param listener the {@link FragmentLifecycle} to remove.
     */
    public static void removeFragmentVisibilityListener(@NonNull final FragmentLifecycle listener) {
        fragmentVisibilityListeners.remove(listener);
    }

    /**
     * On behaviours created, register the behaviours.
     *
     * @param behaviours the behaviours.
     */
    public void onBehavioursCreated(@NonNull final BehaviourCollection behaviours) {
        // Empty implementation.
    }

    /**
     * @return return the behaviour collection or null in case the {@link #behaviourManager} is
     * unavailable.
     */
    @Nullable
    public final BehaviourCollection getBehaviourCollection() {
        // Builds a new wrapper on each call so the fragment is attached to behaviours added
        // through it; returns null until the first onAttach.
        return behaviourManager == null ? null
                : new FragmentBehaviourCollection(behaviourManager, this);
    }


    /**
     * Returns the component based on the provided class.
     *
     * @param clazz the component class.
     * @param <B>   the type of the component.
     * @return the provided component type.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public final <B> B getComponent(@NonNull final Class<B> clazz) {
        // The cast is unchecked, so a mismatched type only shows up where the caller uses the
        // result. This method needs onAttach to have created the manager first.
        return (B) behaviourManager.getComponent(clazz);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
            @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        behaviourManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (behaviourManager == null) {
            // The manager is created only once per instance. onBehavioursCreated receives it
            // before attach(this), so behaviours registered there exist before the manager is
            // attached and before onAttach is forwarded. A later reattach reuses the same manager
            // without calling onBehavioursCreated again.
            onBehavioursCreated(behaviourManager = new BehaviourManager());
            behaviourManager.attach(this);
        }
        behaviourManager.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        behaviourManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Saved state wins over the arguments; with neither, dataUri keeps its current value,
        // which is null on a fresh instance. The Uri is read before super.onCreate and before the
        // manager's onCreate.
        if (savedInstanceState == null) {
            final Bundle args = getArguments();
            if (args != null) {
                dataUri = args.getParcelable(ARGS_URI);
            }
        } else {
            dataUri = savedInstanceState.getParcelable(STATE_URI);
        }
        super.onCreate(savedInstanceState);
        behaviourManager.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        behaviourManager.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        // Destroy, detach, pause, stop and save-state reach the manager before super, while
        // attach, create, start and resume reach it after super.
        behaviourManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        behaviourManager.onDetach();
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // this loop take effect only on the next change. A hidden value of true calls
        // attachFragment on each listener, and false calls detachFragment.
        final List<FragmentLifecycle> visibilityListeners = fragmentVisibilityListeners;
        for (final FragmentLifecycle listener : visibilityListeners) {
            if (hidden) {
                listener.attachFragment(this);
            } else {
                listener.detachFragment(this);
            }
        }
    }

    @Override
    public void onPause() {
        behaviourManager.onPause();
        super.onPause();
    }

    @Override
    @Deprecated
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] perms,
            @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        behaviourManager.onRequestPermissionsResult(requestCode, perms, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        behaviourManager.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // Stored before the manager and super run; a null dataUri is stored as null and restored
        // as null.
        outState.putParcelable(STATE_URI, dataUri);
        behaviourManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        behaviourManager.onStart();
    }

    @Override
    public void onStop() {
        behaviourManager.onStop();
        super.onStop();
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode,
            @Nullable final Bundle options) {
        final Context context = getContext();
        // Without a context no activity is started at all, not even through super.
        if (context == null) {
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        final List resolveInfos = packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // The behaviour manager is notified whether or not an activity resolves for the intent,
        // and super.startActivityForResult runs afterwards in both cases.
        if (!resolveInfos.isEmpty()) {
            behaviourManager.startActivityForResult(intent, requestCode, options);
        } else {
            behaviourManager.startActivityForResult(intent, requestCode, options);
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * A class to handle the fragment behaviour collection and attach the fragment to them.
     */
    public static final class FragmentBehaviourCollection implements BehaviourCollection {

        public final BehaviourCollection behaviours;
        /**
         * A weak reference, so the wrapper does not keep the fragment alive; once the fragment is
         * collected, addBehaviour attaches null.
         */
        public final WeakReference<Fragment> fragmentRef;

        public FragmentBehaviourCollection(@NonNull final BehaviourCollection behaviours,
                @NonNull final Fragment fragment) {
            this.behaviours = behaviours;
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public boolean addBehaviour(@NonNull final Behaviour behaviour) {
            // The behaviour is attached to the fragment before it is added to the wrapped
            // collection.
            behaviour.attach(fragmentRef.get());
            return behaviours.addBehaviour(behaviour);
        }

        @Override
        public <T extends Behaviour> T getBehaviour(@NonNull final Class<T> clazz) {
            // Lookup, removal and iteration pass straight through to the wrapped collection
            // without touching the fragment.
            return behaviours.getBehaviour(clazz);
        }

        @Override
        public boolean removeBehaviour(final Behaviour behaviour) {
            return behaviours.removeBehaviour(behaviour);
        }

        @NonNull
        @Override
        public Iterator<Behaviour> iterator() {
            return behaviours.iterator();
        }
    }
}
