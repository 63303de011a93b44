/*
 * Applies an ActionBarComponent.Action to an activity's navigation and action bar components, and
 * toggles the support action bar's shadow. Each component is looked up through
 * activity.getComponent and skipped when it comes back null, so an activity that has only one of
 * them still gets that one updated. setShadowVisible also steers navigation: showing the shadow
 * calls close() and hiding it calls goBack().
 */
package com.quanerex.android.mldashboard.presentation.common.utils;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.mldashboard.MldashboardResources;

public final class ActionBarUtils {

    /**
     * Throwing here, not only being private, makes reflective instantiation fail as well.
     */
    private ActionBarUtils() throws IllegalAccessException {
        throw new IllegalAccessException("This is a utils class. It can't be instantiated");
    }

    public static void setAction(final AbstractActivity activity, final ActionBarComponent.Action action) {
        final NavigationComponent navigationComponent = activity.getComponent(NavigationComponent.class);
        if (navigationComponent != null) {
            // Each action maps to the Style of the same name; an Action constant not listed here
            // leaves the current style unchanged.
            switch (action) {
                case CLOSE:
                    navigationComponent.setStyle(NavigationComponent.Style.CLOSE);
                    break;
                case BACK:
                    navigationComponent.setStyle(NavigationComponent.Style.BACK);
                    break;
                case NAVIGATION:
                    navigationComponent.setStyle(NavigationComponent.Style.NAVIGATION);
                    break;
                case NONE:
                    navigationComponent.setStyle(NavigationComponent.Style.NONE);
                    break;
            }
        }

        // Runs whether or not a navigation component was found.
        final ActionBarComponent actionBarComponent = activity.getComponent(ActionBarComponent.class);
        if (actionBarComponent != null) {
            actionBarComponent.setAction(action);
        }
    }

    /**
     * Show or hide action bar shadow.
     * @param isVisible indicate if should be display
     * @param activity Part of activity
     */
    public static void setShadowVisible(final AbstractActivity activity, final boolean isVisible) {
        final NavigationComponent navigationComponent = activity.getComponent(NavigationComponent.class);
        // getSupportActionBar() is used unchecked in both branches, so the activity must have a
        // support action bar.
        if (isVisible) {
            // The dimension is read as whole pixels and cast to float for setElevation.
            activity.getSupportActionBar()
                    .setElevation((float) activity.getResources()
                            .getDimensionPixelSize(MldashboardResources.dimen.ui_components_action_bar_shadow_height));
            if (navigationComponent != null) {
                navigationComponent.close();
            }
        } else {
            // Zero elevation removes the shadow.
            activity.getSupportActionBar().setElevation(0.0F);
            if (navigationComponent != null) {
                navigationComponent.goBack();
            }
        }
    }

}
