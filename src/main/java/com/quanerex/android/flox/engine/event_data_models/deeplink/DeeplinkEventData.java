package com.quanerex.android.flox.engine.event_data_models.deeplink;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * An event data with a deeplink.
 */
@Model
public class DeeplinkEventData implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8052869532138695918L;
    /**
     * The mode of the deeplink event.
     */
    private String mode;
    /**
     * The url of the deeplink event.
     */
    private String url;
    /**
     * A boolean that is true when the deeplink must be run with an external handler.
     */
    private boolean external;

    /**
     * Gets the mode of the deeplink event.
     *
     * @return A string representing the mode.
     */
    public String getMode() {
        // Null until set; no default mode is applied here.
        return mode;
    }

    /**
     * Gets the url of the deeplink.
     *
     * @return A string representing the url.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Returns true when the deeplink must be run with an external handler.
     *
     * @return False if the deeplink is internal.
     */
    public boolean isExternal() {
        // Defaults to false when never set, so a missing flag means the deeplink is internal.
        return external;
    }

    /**
     * Sets to true when the deeplink must be run with an external handler.
     *
     * @param external When it is true the deeplink must be treated with an external handler.
     */
    public void setExternal(final boolean external) {
        this.external = external;
    }

    /**
     * Sets the mode of the deeplink event.
     *
     * @param mode The mode of the deeplink event.
     */
    public void setMode(final String mode) {
        this.mode = mode;
    }

    /**
     * Sets the url of the deeplink.
     *
     * @param url The url of the deeplink.
     */
    public void setUrl(final String url) {
        this.url = url;
    }
}
