/*
 * Read-only, serializable header navigation settings: the events it carries, a navigation
 * behavior, a flag for disabling the default, and accessibility text.
 */
package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

@Model
public class HeaderNavigation implements Serializable {

    private static final long serialVersionUID = 3055845766272565260L;

    private List<FloxEvent> events;

    private NavigationBehavior behavior;

    /**
     * Primitive, so it reads false whenever the source data leaves it out.
     */
    private boolean disableDefault;

    private String accessibilityText;

    public List<FloxEvent> getEvents() {
        return events;
    }

    public NavigationBehavior getBehavior() {
        return behavior;
    }

    public boolean isDisableDefault() {
        return disableDefault;
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }
}
