package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Deprecated(forRemoval = true, since = "11.1.0")
@Model
public class FloxGoogleAnalyticsViewTrack extends FloxGoogleAnalyticsTrackData<FloxGoogleAnalyticsViewTrackData> {

    /**
     * Constructor para crear el modelo de track de google analytics para vistas.
     * @param dimensions  Las dimensiones que pesisten el contexto de los datos del track.
     * @param data Los datos del track.
     * */
    @Deprecated
    public FloxGoogleAnalyticsViewTrack(final Map<Integer, String> dimensions, final FloxGoogleAnalyticsViewTrackData data) {
        // "view" must match the view @SubType name in FloxGoogleAnalyticsTrackData for
        // deserialization to pick this class.
        super("view", dimensions, data);
    }
}
