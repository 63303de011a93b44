package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
@Deprecated(forRemoval = true, since = "11.1.0")
public class FloxGoogleAnalyticsViewTrackData implements Serializable {
    /**
     * Keep this value fixed. Changing it stops previously serialized instances from being read
     * back.
     */
    private static final long serialVersionUID = -2879320444832857727L;

    private final String page;

    /**
     * Constructor generico para manejar los datos de un trackeo de vista.
     * @param page es el nombre de la vista a trackear.
     */
    @Deprecated
    public FloxGoogleAnalyticsViewTrackData(final String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
