/*
 * Read-only contract for a step: its title, tracking data, component order and whether to clear
 * the navigation stack.
 */
package com.quanerex.android.fluxclient.model.entities.step;

import com.quanerex.android.fluxclient.model.entities.track.Track;

import java.util.List;

public interface StepDefinition {
    Boolean getClearNavigationStack();

    List getComponentOrder();

    String getTitle();

    Track getTrack();
}
