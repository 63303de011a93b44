/*
 * Base type for logic plugged into an AppCompatActivity or Fragment through overridable hooks that
 * mirror lifecycle, menu, permission and back-press callbacks, almost all no-ops or pass-throughs
 * by default. The Activity and Fragment are held only through weak references, which the attach
 * methods set before firing onContextAttached. Equality and hashing depend only on the runtime
 * class, so hash-based collections treat two instances of the same class as one.
 */
package com.quanerex.android.commons.core.behaviour;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Behavior to add custom logic to an Activity or Fragment.
 */
public abstract class Behaviour implements Parcelable {

    /**
     * Weak references do not keep the host from being garbage collected, so get() may return null
     * later.
     */
    private WeakReference<AppCompatActivity> weakActivity;
    private WeakReference<Fragment> weakFragment;

    //region Default Constructors
    public Behaviour() {

    }

    public Behaviour(Parcel in) {

    }
    //endregion

    public final AppCompatActivity getActivity() {
        Object object = getContext();

        // With no Activity attached, a Fragment whose context is an AppCompatActivity still yields
        // it; any other Context gives null.
        return object instanceof AppCompatActivity ? (AppCompatActivity) object : null;
    }

    public final Fragment getFragment() {
        return weakFragment == null ? null : weakFragment.get();
    }

    /**
     * Returns the Context of the Behaviour: the attached Activity, or else the Context of the attached Fragment.
     *
     * @return Context of the Behaviour, or null if none is available.
     */
    public final Context getContext() {
        // The Activity wins when both are set; a cleared Activity reference falls through to the
        // Fragment.
        if (weakActivity != null) {
            AppCompatActivity activity = weakActivity.get();
            if (activity != null) {
                return activity;
            }
        }

        if (weakFragment != null) {
            Fragment fragment = weakFragment.get();
            if (fragment != null) {
                return fragment.getContext();
            }
        }
        return null;
    }

    /**
     * Returns null for every type unless a subclass overrides it.
     */
    public <Component> Component getComponent(Class<Component> componentType) {
        return null;
    }

    public final void attach(final AppCompatActivity activity) {
        // Replaces any earlier Activity reference, so onContextAttached already sees the new
        // Activity through getActivity().
        weakActivity = new WeakReference<>(activity);
        onContextAttached(activity);
    }

    public final void attach(final Fragment fragment) {
        weakFragment = new WeakReference<>(fragment);
        // A Fragment without a host has a null context; onContextAttached is then skipped and not
        // called again here.
        if (fragment.getContext() != null) {
            onContextAttached(fragment.getContext());
        }
    }

    public void onAttach(Context context) {

    }

    public void onContextAttached(Context context) {
    }

    /**
     * Pass-through hooks return their argument unchanged, letting a host feed the result onward.
     */
    public Context attachBaseContext(Context context) {
        return context;
    }

    public AppCompatDelegate getDelegate(AppCompatDelegate defaultDelegate) {
        return defaultDelegate;
    }

    public View setContentView(View view, ViewGroup.LayoutParams params) {
        return view;
    }

    //region Lifecycle
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onRestart() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onDetach() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * True lets the menu be shown; onOptionsItemSelected returning false means the item was not
     * consumed.
     */
    public boolean onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return true;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * False tells the host the back press was not handled.
     */
    public boolean onBackPressed() {
        return false;
    }

    //endregion

    @Deprecated
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, and Behaviour(Parcel) reads nothing, so a parcel round trip carries no
     * state or references.
     */
    @Deprecated
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Exact class match only: a subclass instance never equals a parent-class instance,
        // whatever their state.
        return obj != null && obj.getClass().equals(getClass());
    }

    @Override
    public final int hashCode() {
        // Based on the class name, so equal objects always share a hash code.
        return getClass().getName().hashCode();
    }
}
