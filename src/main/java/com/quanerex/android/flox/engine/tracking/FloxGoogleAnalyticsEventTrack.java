package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Deprecated(forRemoval = true, since = "11.1.0")
@Model
public class FloxGoogleAnalyticsEventTrack extends FloxGoogleAnalyticsTrackData<FloxGoogleAnalyticsEventTrackData> {

    /**
     * Constructor para crear el modelo de track de google analytics para eventos.
     * @param dimensions  Las dimensiones que pesisten el contexto de los datos del track.
     * @param data Los datos del track.
     * */
    @Deprecated
    public FloxGoogleAnalyticsEventTrack(final Map<Integer, String> dimensions, final FloxGoogleAnalyticsEventTrackData data) {
        // "event" must match the event @SubType name in FloxGoogleAnalyticsTrackData, or the
        // "type" property will not deserialize back to this class.
        super("event", dimensions, data);
    }
}
