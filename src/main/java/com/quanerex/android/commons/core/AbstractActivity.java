package com.quanerex.android.commons.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.BehaviourManager;

/**
 * An Android {@link AppCompatActivity} with {@link com.quanerex.android.commons.core.behaviour.Behaviour}s:
 * subclasses add theirs in {@link #onBehavioursCreated(BehaviourCollection)}, and each lifecycle
 * callback of the activity reaches every behaviour. The content view goes through the behaviours
 * too, so that they may wrap it (an action bar, for instance).
 */
public abstract class AbstractActivity extends AppCompatActivity {

    /**
     * Created in {@link #onCreate(Bundle)}; null before.
     */
    @Nullable
    private BehaviourManager behaviourManager;

    /**
     * Called once, in {@link #onCreate(Bundle)} before the behaviours are attached, for the
     * subclass to add its behaviours.
     *
     * @param behaviours the collection to add them to.
     */
    protected void onBehavioursCreated(@NonNull final BehaviourCollection behaviours) {
        // Nothing to add by default.
    }

    /**
     * @return the behaviours of this activity, or null before {@link #onCreate(Bundle)}.
     */
    public final BehaviourCollection getBehaviourCollection() {
        return behaviourManager;
    }

    /**
     * Returns the component of the given class that a behaviour is or provides.
     *
     * @param clazz the component class.
     * @param <B>   the type of the component.
     * @return the component, or null when no behaviour has one.
     */
    @Nullable
    public final <B> B getComponent(@NonNull final Class<B> clazz) {
        return behaviourManager == null ? null : behaviourManager.getComponent(clazz);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        if (behaviourManager == null) {
            behaviourManager = new BehaviourManager();
            onBehavioursCreated(behaviourManager);
            behaviourManager.attach(this);
        }
        super.onCreate(savedInstanceState);
        behaviourManager.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (behaviourManager != null) {
            behaviourManager.onPostCreate(savedInstanceState);
        }
    }

    @Override
    public void setContentView(@LayoutRes final int layoutResID) {
        // Inflated here (with a parent for its layout params) so that the behaviours see the view.
        final View view = getLayoutInflater().inflate(layoutResID, new FrameLayout(this), false);
        setContentView(view, view.getLayoutParams());
    }

    @Override
    public void setContentView(final View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(final View view, final ViewGroup.LayoutParams params) {
        if (behaviourManager == null) {
            super.setContentView(view, params);
            return;
        }
        final View content = behaviourManager.setContentView(view, params);
        if (content == view) {
            super.setContentView(content, params);
        } else {
            super.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (behaviourManager != null) {
            behaviourManager.onRestart();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (behaviourManager != null) {
            behaviourManager.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (behaviourManager != null) {
            behaviourManager.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (behaviourManager != null) {
            behaviourManager.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (behaviourManager != null) {
            behaviourManager.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (behaviourManager != null) {
            behaviourManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(@NonNull final Intent intent) {
        super.onNewIntent(intent);
        if (behaviourManager != null) {
            behaviourManager.onNewIntent(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        if (behaviourManager != null) {
            behaviourManager.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (behaviourManager != null) {
            behaviourManager.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (behaviourManager != null) {
            behaviourManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startActivityForResult(@NonNull final Intent intent, final int requestCode,
            @Nullable final Bundle options) {
        if (behaviourManager != null) {
            behaviourManager.startActivityForResult(intent, requestCode, options);
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (behaviourManager != null) {
            behaviourManager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
            @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (behaviourManager != null) {
            behaviourManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final boolean show = super.onCreateOptionsMenu(menu);
        if (behaviourManager == null) {
            return show;
        }
        return behaviourManager.onCreateOptionsMenu(menu, getMenuInflater()) || show;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final boolean show = super.onPrepareOptionsMenu(menu);
        if (behaviourManager == null) {
            return show;
        }
        return behaviourManager.onPrepareOptionsMenu(menu) || show;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (behaviourManager != null && behaviourManager.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A behaviour that handles the back press stops it here.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (behaviourManager != null && behaviourManager.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
