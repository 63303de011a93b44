/*
 * Describes a congratulation screen: a title, a message, an action label and the Track for the
 * screen view, all set once by the constructor. CompanyCongrats extends it and reads these
 * protected fields directly.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.tracking.model.Track;

import java.io.Serializable;

@Model
public class Congrats implements Serializable {

    private static final long serialVersionUID = -2649373882889606872L;

    /**
     * Final and protected: subclasses can read these fields but cannot reassign them after the
     * super constructor runs.
     */
    protected final String title;
    protected final String message;
    protected final String actionLabel;
    protected final Track congratsViewTrack;

    public Congrats(String title, String message, String actionLabel, Track congratsViewTrack) {
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.congratsViewTrack = congratsViewTrack;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public Track getCongratsViewTrack() {
        return congratsViewTrack;
    }

    @Override
    public String toString() {
        return "Congrats{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", actionLabel='" + actionLabel + '\'' +
                ", congratsViewTrack=" + congratsViewTrack +
                '}';
    }
}
