package com.quanerex.android.moneyadvance.model.entities.steps;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

/**
 * Display and behaviour settings of a step: tracking, title, the order in which its components are
 * laid out, and whether the back stack is reset.
 */
@Model
public class StepData implements Serializable {

    /**
     * Serial version
     */
    private static final long serialVersionUID = -1463342303817482934L;

    /**
     * Tracks of the step.
     */
    private final Track track;

    /**
     * Title of the step.
     */
    private final String title;

    /**
     * Order of the components.
     */
    private final List<String> componentOrder;

    /**
     * If the navigation stack must be cleared.
     */
    private final Boolean clearNavigationStack;

    /**
     * Constructor.
     *
     * @param track Tracks of this step.
     * @param title Title of this step.
     * @param componentOrder Components order.
     * @param clearNavigationStack If the navigation stack should be cleared or not.
     */
    public StepData(final Track track, final String title, final List<String> componentOrder,
            final Boolean clearNavigationStack) {
        this.track = track;
        this.title = title;
        this.componentOrder = componentOrder;
        this.clearNavigationStack = clearNavigationStack;
    }

    /**
     * Get tracks of the current step.
     *
     * @return the tracks.
     */
    public Track getTrack() {
        return track;
    }

    /**
     * Get title of the current step.
     *
     * @return the steps title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get components order.
     *
     * @return list of component IDs.
     */
    public List<String> getComponentOrder() {
        // Entries are component ids in display order. The list is returned as stored and may be
        // null.
        return componentOrder;
    }

    /**
     * Return true if the navigation stack should be cleared.
     * @return true or false.
     */
    public Boolean isClearNavigationStack() {
        // Null becomes Boolean.FALSE, so the result is never null and can be unboxed without a
        // check.
        return clearNavigationStack == null ? Boolean.FALSE : clearNavigationStack;
    }
}
