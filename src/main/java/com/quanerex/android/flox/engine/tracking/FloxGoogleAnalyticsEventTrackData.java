package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
@Deprecated(forRemoval = true, since = "11.1.0")
public class FloxGoogleAnalyticsEventTrackData implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String category;
    private final String action;
    private final String label;

    /**
     * Constructor generico para manejar los datos de un trackeo de evento.
     * @param category la categoria del evento.
     * @param action la accion del evento.
     * @param label la etiqueta del evento.
     */
    @Deprecated
    public FloxGoogleAnalyticsEventTrackData(final String category, final String action, final String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }
}
