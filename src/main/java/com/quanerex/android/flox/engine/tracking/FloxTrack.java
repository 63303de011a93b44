package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;

import java.io.Serializable;

/**
 * The "provider" value picks the class when read: "google_analytics" and "melidata" map to their
 * classes, and any other value gives a plain FloxTrack.
 */
@SuppressWarnings("javadoc")
@TypeProperty(property = "provider", defaultImpl = FloxTrack.class)
@SubtypeMappings({
    @SubtypeMapping(name = "google_analytics", value = NotSupportedFloxProviderTrack.class),
    @SubtypeMapping(name = "melidata", value = FloxMelidataTrack.class)
})
@Model
public class FloxTrack<T extends TrackData2> implements Serializable {

    private static final long serialVersionUID = -2879320441171437727L;
    private final String provider;
    private final T data;

    public FloxTrack(String provider, T data) {
        this.provider = provider;
        this.data = data;
    }

    @SuppressWarnings("unused")
    public T getData() {
        return data;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * The track types a tracker tells apart by the data's type: the GA event and view tracks
     * build their data with these names.
     */
    public static final class Type {
        public static final String EVENT = "event";
        public static final String VIEW = "view";

        private Type() {
        }
    }

    /**
     * The "provider" values a track is read with (see the subtype mappings above); a tracker
     * handles the tracks whose provider equals its own.
     */
    public static final class Provider {
        public static final String MELIDATA = "melidata";

        private Provider() {
        }
    }
}
