/*
 * Base for provider-specific tracking configurators: the constructor scans the track list, turns
 * tracking off if any entry has provider no_track, and keeps the data of the last entry matching
 * this provider with type view.
 */
package com.quanerex.android.flox.engine.tracking;

import java.io.Serializable;
import java.util.List;

public abstract class AbstractConfigurator implements Serializable {

    private static final long serialVersionUID = 6401634861164167496L;

    protected boolean trackable = true;
    protected TrackData2 trackData;

    public abstract String getProvider();

    public AbstractConfigurator(final List<FloxTrack> trackingEvents) {
        if (trackingEvents != null) {
            for (final FloxTrack floxTrack : trackingEvents) {
                if ("no_track".equals(floxTrack.getProvider())) {
                    this.trackable = false;
                }
                final TrackData2 data = floxTrack.getData();
                // getProvider runs during super construction, before subclass fields are set; an
                // entry with null data throws here.
                if (this.getProvider().equals(floxTrack.getProvider()) && "view".equals(data.getType())) {
                    this.trackData = data;
                }
            }
        }
    }

}
