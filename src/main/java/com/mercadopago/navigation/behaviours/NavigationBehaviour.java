/*
 * Activity behaviour that builds a NavigationController in onCreate and forwards the activity's
 * lifecycle, menu, back-press and content-view calls to it. State changes flow two ways: the
 * controller's listener posts each new state as a StateEvent on the event bus, and integers from
 * the provider's state observable are delivered on the main thread into controller.updateState.
 * onCreate has to run before the other lifecycle methods, since they use the controller it
 * assigns. Whether the menu icons were tinted is kept across instance state so tinting happens
 * once, and NavigationComponentImpl exposes back navigation, style and app-bar elevation to
 * outside callers.
 */
package com.mercadopago.navigation.behaviours;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.events.EventBusManager;
import com.quanerex.android.ui.legacy.utils.DrawableUtils;
import com.mercadopago.navigation.NavigationController;
import com.mercadopago.navigation.NavigationControllerBuilder;
import com.mercadopago.navigation.NavigationProvider;
import com.mercadopago.navigation.dto.StateEvent;
import com.mercadopago.navigation.listeners.NavigationListener;
import com.mercadopago.sdk.SdkResources;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import rx.Subscription;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class NavigationBehaviour extends Behaviour {

    /**
     * Subscription to the navigation state observable
     */
    private Subscription subscription;

    /**
     * Navigation Controller that drives the navigation UI
     */
    NavigationController controller;

    /**
     * Set by tintMenu and saved to and restored from the instance state, so that
     * onPrepareOptionsMenu tints the icons only once.
     */
    private boolean menuTinted;

    /**
     * Create the navigation controller and setup the state handlers
     *
     * @param savedInstanceState state parcelable from savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        AppCompatActivity activity = getActivity();
        if (activity != null) {

            // The toolbar and its button come from the NavigationProvider singleton for this
            // activity; the listener turns every controller state change into a StateEvent posted
            // on the event bus.
            controller = new NavigationControllerBuilder()
                    .setActivity(activity)
                    .setToolbar(NavigationProvider.getInstance().getToolbar(activity))
                    .setToolbarButton(NavigationProvider.getInstance().getToolbarButton(activity))
                    .setListener(new NavigationListener() {
                        @Override
                        public void onStateChanged(int state) {
                            EventBusManager.getInstance().post(new StateEvent(state));
                        }
                    })
                    .build();

            // subscribe to state update observable
            if (NavigationProvider.getInstance().getStateObservable() != null) {
                // Updates are observed on the main thread because handleState changes the
                // controller's UI; the subscription is kept so onDestroy can unsubscribe it.
                subscription = NavigationProvider.getInstance().getStateObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                // Do nothing
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Do nothing
                            }

                            @Override
                            public void onNext(Integer integer) {
                                handleState(integer);
                            }

                            private void handleState(Integer integer) {
                                controller.updateState(integer);
                            }
                        });
            }
        }
    }

    @Override
    public void onDestroy() {

        // Unsubscribing stops the provider's observable from calling into this behaviour's
        // controller after the activity is destroyed; the null check covers the case where no
        // observable was provided or onCreate had no activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onStart() {

        controller.updateOnStart(false);
    }

    @Override
    public void onResume() {

        controller.updateOnResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        controller.updateConfiguration(newConfig);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Once menuTinted is set, later prepare calls leave the icons as they are and still return
        // true so the menu is shown.
        if (!menuTinted) {
            tintMenu(menu);
        }
        return true;
    }

    /**
     * Replaces each item's icon with a copy tinted to the SDK white colour, then records that
     * tinting is done.
     */
    private void tintMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setIcon(DrawableUtils.tint(getContext(), item.getIcon(), Integer.valueOf(SdkResources.color.ui_components_white_color)));
        }
        menuTinted = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same key as in onRestoreInstanceState; when the key is absent, restore falls back to
        // false and the icons are tinted again.
        outState.putBoolean("#HAS_TINTED_MENU", menuTinted);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        menuTinted = savedInstanceState.getBoolean("#HAS_TINTED_MENU", false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // pass to navigation controller the menu item that has been selected to trigger navigation related
        // functions
        if (controller.onMenuItemSelected(item)) {
            return true;
        } else if (item.getItemId() == android.R.id.home && getActivity() != null) {
            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Syncs the navigation controller state once the activity has been created
     *
     * @param savedInstanceState state parcelable from savedInstanceState
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        controller.syncState();
    }

    /**
     * Closes the drawer if it is open, otherwise navigates up to the parent activity when possible
     *
     * @return true if the back press was handled
     */
    @Override
    public boolean onBackPressed() {

        // 8388611 is Gravity.START
        if (((DrawerLayout) controller.getDrawerLayout()).g(8388611)) {
            controller.closeDrawer();
            return true;
        } else if (getActivity() != null && controller.canGoBack() && NavUtils.getParentActivityIntent(getActivity()) != null) {
            NavUtils.navigateUpFromSameTask(getActivity());
            return true;
        }

        return false;
    }

    /**
     * Method used after finishing the initialization of the component to wrap the content view with
     * the navigation layout.
     *
     * @param contentView view to wrap
     * @return the wrapped view
     */
    @Override
    public View setContentView(View contentView, ViewGroup.LayoutParams params) {

        // the navigation controller prepares the normal component to show an action bar
        return controller.wrapContentView(contentView);
    }

    /**
     * Provide a way to externally communicate with the navigation component behaviour for configurations
     */
    @Override
    public <Component> Component getComponent(Class<Component> klass) {

        // A new NavigationComponentImpl is returned for any requested class it can be assigned to,
        // such as the NavigationComponent interface; every other class gets null.
        if (klass.isAssignableFrom(NavigationComponentImpl.class)) {
            return (Component) new NavigationComponentImpl();
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No fields are written here; menuTinted travels through the saved Bundle instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Rebuilds the behaviour from a parcel through the package-private constructor, which only
     * hands the parcel to the base class.
     */
    public static final Parcelable.Creator<NavigationBehaviour> CREATOR = new Parcelable.Creator<NavigationBehaviour>() {

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY",
                justification = "It is not necessary to force initialize arr")
        @Override
        public NavigationBehaviour[] newArray(int size) {
            return new NavigationBehaviour[size];
        }

        @Override
        public NavigationBehaviour createFromParcel(Parcel source) {
            return new NavigationBehaviour(source);
        }
    };

    NavigationBehaviour(Parcel source) {
        super(source);
    }

    public NavigationBehaviour() {

    }

    /**
     * Exposed the navigation controller through the component bridge
     */
    class NavigationComponentImpl implements NavigationComponent {

        @Override
        public boolean canNavigateBack() {
            return controller.canGoBack();
        }

        @Override
        public void setStyle(Style style) {
            controller.setStyle(style);
        }

        @Override
        public void goBack() {
            // Going back flattens both the app bar layout and the support action bar to zero
            // elevation; close restores both to the default elevation.
            setElevation(0);
            ActionBar actionBar = getActionBar();
            if (actionBar == null) {
                return;
            }
            actionBar.setElevation(0.0f);

        }

        private AppBarLayout getAppBarLayout() {
            // Looks the layout up in the activity by the SDK id, or returns null while there is no
            // context, resources or activity.
            if (getContext() != null && getContext().getResources() != null && getActivity() != null) {
                return (AppBarLayout) getActivity().findViewById(SdkResources.id.app_bar_layout);
            } else {
                return null;
            }
        }

        public void setElevation(float elevation) {
            AppBarLayout appBarLayout = getAppBarLayout();
            // The elevation is set only on Lollipop and later, and is skipped when the layout is
            // not found.
            if (appBarLayout == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            appBarLayout.setElevation(elevation);
        }

        @Override
        public void close() {
            setElevation(getDefaultElevation());
            ActionBar actionBar = getActionBar();
            if (actionBar == null) {
                return;
            }
            actionBar.setElevation(getDefaultElevation());
        }

        private ActionBar getActionBar() {
            AppCompatActivity activity = getActivity();
            if (activity == null) {
                return null;
            } else {
                return activity.getSupportActionBar();
            }
        }

        /**
         * Default elevation is the SDK dimension converted to pixels, or 0 when there is no
         * activity.
         */
        private int getDefaultElevation(){
            AppCompatActivity activity = getActivity();
            if (activity == null){
                return 0;
            } else {
                return activity.getResources().getDimensionPixelSize(SdkResources.dimen._050m);
            }

        }
    }
}
