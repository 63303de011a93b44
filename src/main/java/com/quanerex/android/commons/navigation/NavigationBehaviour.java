package com.quanerex.android.commons.navigation;

import com.quanerex.android.commons.core.behaviour.Behaviour;

/**
 * Base class for declaring and decoupling a NavigationComponent to be used in the scope of an
 * android component.
 */
public abstract class NavigationBehaviour extends Behaviour {

    private static NavigationFactory factory;

    /**
     * Accepts a navigation factory; the factory is not stored.
     *
     * @param factory the navigation factory of the app.
     */
    public static void with(NavigationFactory factory) {
    }

    /**
     * The component is always null, so onResume attaches nothing, while onPause still clears the
     * holder.
     */
    public static NavigationBehaviour create() {
        return new NavigationBehaviour() {
            @Override
            public NavigationComponent getNavigationComponent() {
                return null;
            }
        };
    }

    @Override
    public <Component> Component getComponent(Class<Component> componentClass) {
        // This direction matches NavigationComponent and its supertypes such as Object. A
        // subinterface of NavigationComponent gets null.
        if (componentClass.isAssignableFrom(NavigationComponent.class)) {
            return (Component) getNavigationComponent();
        }
        return null;
    }

    public abstract NavigationComponent getNavigationComponent();


    @Override
    public void onResume() {
        super.onResume();
        //Attach the navigation component to the holder.
        final NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        // A null component leaves the holder as it was rather than clearing it.
        if (navigationComponent != null) {
            attach(navigationComponent);
        }
    }

    @Override
    public void onPause() {
        // The holder is cleared unconditionally on pause, even if another behaviour attached after
        // this one.
        super.onPause();
        //Detach the navigation component from the holder.
        detach();
    }

    /**
     * Stores the navigation component in the static holder so it can be used in the scope of the
     * current android component.
     *
     * @param navigationComponent The navigation component to hold for this android component.
     */
    public final void attach(NavigationComponent navigationComponent) {
        // The holder keeps one component; the last attach wins.
        NavigationHolder.component = navigationComponent;
    }

    /**
     * Remove reference to the navigation component being used in the current android component from the
     * static holder it's referenced.
     */
    public final void detach() {
        NavigationHolder.component = null;
    }

}
