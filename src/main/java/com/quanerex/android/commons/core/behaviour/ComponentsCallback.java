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

/**
 * Interface propagated to Behaviours so that they can respond to the owner
 * adapting certain aspects of the interaction with the user, according to
 * the lifecycle events and external events provided by the operating system
 *
 * @see Behaviour for more details on how to handle these callbacks
 */
public interface ComponentsCallback {

    /**
     * savedInstanceState is null on a fresh creation, unlike in onRestoreInstanceState below,
     * where it is never null.
     */
    void onCreate(final Bundle savedInstanceState);

    void startActivityForResult(@NonNull final Intent intent, final int requestCode, final Bundle options);

    void onPostCreate(final Bundle savedInstanceState);

    void onRestoreInstanceState(@NonNull final Bundle savedInstanceState);

    void onAttach(final Context activity);

    void onRestart();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onNewIntent(final Intent intent);

    void onSaveInstanceState(@NonNull final Bundle outState);

    void onDetach();

    void onDestroy();

    boolean onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater);

    boolean onPrepareOptionsMenu(final Menu menu);

    /**
     * As with Android's own menu callbacks, returning true signals that the item was handled.
     */
    boolean onOptionsItemSelected(@NonNull final MenuItem item);

    void onConfigurationChanged(@NonNull final Configuration newConfig);

    /**
     * permissions and grantResults are parallel arrays, where each grant result belongs to the
     * permission at the same index.
     */
    void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    <Component> Component getComponent(@NonNull Class<Component> clazz);

    @NonNull
    View setContentView(@NonNull final View contentView, final ViewGroup.LayoutParams params);

    /**
     * The result must never be null, so an implementation with nothing to change returns base
     * itself.
     */
    @NonNull
    Context attachBaseContext(@NonNull final Context base);

    boolean onBackPressed();
}
