package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubType;
import com.quanerex.android.commons.serialization.annotations.SubTypes;
import com.quanerex.android.commons.serialization.annotations.TypeInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * The "type" property selects the view or event subclass. Any other value falls back to
 * defaultImpl, which is Object.
 */
@Model
@SubTypes({
    @SubType(
        name = "view",
        value = FloxGoogleAnalyticsViewTrack.class
    ),
    @SubType(
        name = "event",
        value = FloxGoogleAnalyticsEventTrack.class
    )
})
@TypeInfo(
    defaultImpl = Object.class,
    property = "type"
)
@Deprecated(forRemoval = true, since = "11.1.0")
public abstract class FloxGoogleAnalyticsTrackData<T> implements TrackData2, Serializable {
    // Keep this value fixed. Changing it stops previously serialized instances from being read
    // back.
    private static final long serialVersionUID = 9072972985049784666L;
    private final String type;
    private final Map<Integer, String> dimensions;
    private final T data;

    /**
     * Constructor generico para el modelo del track a Google Analytics.
     * @param type El tipo de track.
     * @param dimensions Las dimensiones que persisten el contexto de los datos del track
     * @param data Los datos del track.
     * */
    @Deprecated
    public FloxGoogleAnalyticsTrackData(final String type, final Map<Integer, String> dimensions, final T data) {
        this.type = type;
        // The map is stored as given, not copied, so later changes by the caller show through
        // getDimensions.
        this.dimensions = dimensions;
        this.data = data;
    }

    /**
     * @return El tracking data
     */
    public T getData() {
        return data;
    }

    /**
     * @return La lista de las dimensiones que persisten el contexto de la informacion del track.
     */
    public Map<Integer, String> getDimensions() {
        return dimensions;
    }

    @Override
    public String getType() {
        return type;
    }
}
