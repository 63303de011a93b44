/*
 * Holds a profile picture event handler linked back to this host, plus a header builder.
 */
package com.quanerex.android.ui_sections;

import com.quanerex.android.ui_sections.bricks.builders.ProfileHeaderBrick;

public class BuilderHost {
    public final ProfilePictureEventHandler controller = new ProfilePictureEventHandler(this);
    /**
     * Starts null; the handler is constructed before this initializer runs.
     */
    public ProfileHeaderBrick builder = null;
}
