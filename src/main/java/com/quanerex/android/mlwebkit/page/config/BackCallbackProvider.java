/*
 * Keeps a lifecycle owner, fragment and navigation component, each wrapped in a WeakDelegate at
 * construction, and combines them with a WebKitView into a new BackCallbackApi on each
 * createBackCallback call. Each delegate is read through getValue with its matching Kotlin
 * property reference from delegatedProperties.
 */
package com.quanerex.android.mlwebkit.page.config;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper;
import com.quanerex.android.mlwebkit.core.WebKitView;
import com.quanerex.android.mlwebkit.pagenativeactions.api.BackCallbackApi;
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate;
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationComponent;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the lifecycle owner, fragment and navigation component used to build a {@link BackCallbackApi}.
 */
public final class BackCallbackProvider {

    /**
     * Property references for the three delegated values, in the order lifecycleOwner, fragment,
     * navigationComponent. createBackCallback reads index 0, 1 and 2 together with the matching
     * delegate, so reordering this array would pair each delegate with the wrong property.
     */
    public static final KProperty[] delegatedProperties = {
            ReflectionHelper.propertyReference(BackCallbackProvider.class, "lifecycleOwner",
                    "getLifecycleOwner()Landroidx/lifecycle/LifecycleOwner;", 0),
            ReflectionHelper.propertyReference(BackCallbackProvider.class, "fragment",
                    "getFragment()Landroidx/fragment/app/Fragment;", 0),
            ReflectionHelper.propertyReference(BackCallbackProvider.class, "navigationComponent",
                    "getNavigationComponent()Lcom/quanerex/android/navigation_manager/core/behaviour/component/NavigationComponent;",
                    0)};

    public final WeakDelegate lifecycleOwnerDelegate;
    public final WeakDelegate fragmentDelegate;
    public final WeakDelegate navigationComponentDelegate;

    /**
     * BackCallbackProvider constructor
     * @param lifecycleOwner lifecycle owner
     * @param fragment fragment
     * @param navigationComponent navigation component
     */
    public BackCallbackProvider(@Nullable LifecycleOwner lifecycleOwner,
                                @Nullable Fragment fragment,
                                @Nullable NavigationComponent navigationComponent){

        // All three arguments are marked nullable and are handed to WeakDelegate as given, with no
        // null check here.
        lifecycleOwnerDelegate = new WeakDelegate(lifecycleOwner);
        fragmentDelegate = new WeakDelegate(fragment);
        navigationComponentDelegate = new WeakDelegate(navigationComponent);
    }


    /**
     * createBackCallback
     * @param webKitView  webkitview
     * @return BackCallbackApi Instance
     */
    public final BackCallbackApi createBackCallback(WebKitView webKitView) {
        // Each delegate's value is cast back to its declared type before use. A new
        // BackCallbackApi is built on every call, so this provider hands out no shared instance.
        return new BackCallbackApi((LifecycleOwner) lifecycleOwnerDelegate.getValue(this, delegatedProperties[0]),
                webKitView,
                (Fragment) fragmentDelegate.getValue(this, delegatedProperties[1]),
                (NavigationComponent) navigationComponentDelegate.getValue(this, delegatedProperties[2]));
    }
}
