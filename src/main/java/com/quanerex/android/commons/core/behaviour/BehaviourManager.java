package com.quanerex.android.commons.core.behaviour;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the {@link Behaviour}s of one activity or fragment and passes every lifecycle callback on
 * to each of them, in the order they were added.
 * <p>
 * A behaviour stands at most once per class ({@link Behaviour#equals(Object)} compares classes).
 * Besides the ones added by the screen, a new manager holds one instance of each class registered
 * in {@link BehaviourRegistry}.
 */
public class BehaviourManager extends DefaultBehaviourCollection implements ComponentsCallback, Attachable {

    @Nullable
    private WeakReference<AppCompatActivity> activityRef;

    @Nullable
    private WeakReference<Fragment> fragmentRef;

    public BehaviourManager() {
        addRegisteredBehaviours();
    }

    private void addRegisteredBehaviours() {
        final List<Class<?>> registered = new ArrayList<>();
        synchronized (BehaviourRegistry.lock) {
            if (BehaviourRegistry.classes != null) {
                for (final Object clazz : BehaviourRegistry.classes) {
                    registered.add((Class<?>) clazz);
                }
            }
        }
        for (final Class<?> clazz : registered) {
            try {
                addBehaviour((Behaviour) clazz.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Behaviour " + clazz.getName()
                        + " must extend Behaviour and have a public no-argument constructor", e);
            }
        }
    }

    /**
     * Adds the behaviour, attached to the screen this manager is attached to.
     *
     * @return false when a behaviour of the same class is already there.
     */
    @Override
    public boolean addBehaviour(@NonNull final Behaviour behaviour) {
        if (behaviours.contains(behaviour)) {
            return false;
        }
        final AppCompatActivity activity = activityRef == null ? null : activityRef.get();
        final Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
        if (activity != null) {
            behaviour.attach(activity);
        } else if (fragment != null) {
            behaviour.attach(fragment);
        }
        return super.addBehaviour(behaviour);
    }

    @Override
    public void attach(@NonNull final AppCompatActivity activity) {
        activityRef = new WeakReference<>(activity);
        for (final Behaviour behaviour : behaviours) {
            behaviour.attach(activity);
        }
    }

    @Override
    public void attach(@NonNull final Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
        for (final Behaviour behaviour : behaviours) {
            behaviour.attach(fragment);
        }
    }

    /**
     * The first behaviour that is of the given type, or else the first component of that type that
     * a behaviour provides; null when there is none.
     */
    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public <Component> Component getComponent(@NonNull final Class<Component> clazz) {
        for (final Behaviour behaviour : behaviours) {
            if (clazz.isInstance(behaviour)) {
                return (Component) behaviour;
            }
        }
        for (final Behaviour behaviour : behaviours) {
            final Component component = behaviour.getComponent(clazz);
            if (component != null) {
                return component;
            }
        }
        return null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onCreate(savedInstanceState);
        }
    }

    @Override
    public void startActivityForResult(@NonNull final Intent intent, final int requestCode, final Bundle options) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.startActivityForResult(intent, requestCode, options);
        }
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onPostCreate(savedInstanceState);
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onAttach(final Context context) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onAttach(context);
        }
    }

    @Override
    public void onRestart() {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onRestart();
        }
    }

    @Override
    public void onStart() {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onStart();
        }
    }

    @Override
    public void onResume() {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onResume();
        }
    }

    @Override
    public void onPause() {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onPause();
        }
    }

    @Override
    public void onStop() {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onStop();
        }
    }

    @Override
    public void onNewIntent(final Intent intent) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onNewIntent(intent);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDetach() {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onDetach();
        }
    }

    @Override
    public void onDestroy() {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onDestroy();
        }
    }

    /**
     * @return true when a behaviour asks for the menu to be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        boolean show = false;
        for (final Behaviour behaviour : behaviours) {
            show |= behaviour.onCreateOptionsMenu(menu, menuInflater);
        }
        return show;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        boolean show = false;
        for (final Behaviour behaviour : behaviours) {
            show |= behaviour.onPrepareOptionsMenu(menu);
        }
        return show;
    }

    /**
     * @return true once a behaviour has handled the item; the later ones are not asked.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        for (final Behaviour behaviour : behaviours) {
            if (behaviour.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
            @NonNull final int[] grantResults) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        for (final Behaviour behaviour : behaviours) {
            behaviour.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each behaviour may wrap the content view (an action bar around it, for instance); the view
     * that the last one gives back is the one to show.
     */
    @NonNull
    @Override
    public View setContentView(@NonNull final View contentView, final ViewGroup.LayoutParams params) {
        View view = contentView;
        for (final Behaviour behaviour : behaviours) {
            view = behaviour.setContentView(view, params);
        }
        return view;
    }

    @NonNull
    @Override
    public Context attachBaseContext(@NonNull final Context base) {
        Context context = base;
        for (final Behaviour behaviour : behaviours) {
            context = behaviour.attachBaseContext(context);
        }
        return context;
    }

    /**
     * @return true once a behaviour has handled the back press; the later ones are not asked.
     */
    @Override
    public boolean onBackPressed() {
        for (final Behaviour behaviour : behaviours) {
            if (behaviour.onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
