/*
 * Immutable, serializable value holding what one action button needs: its label text, the Action
 * run when it is pressed, and the Track data that goes with it. The constructor stores the three
 * references as given, with no null checks or copies, and the getters return those same objects;
 * toString lists all three for logging.
 */
package com.quanerex.android.moneyadvance.model.entities.steps.components.data;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.Action;
import com.quanerex.android.moneyadvance.model.entities.steps.Track;

import java.io.Serializable;

@Model
public class ActionButtonData implements Serializable {

    private static final long serialVersionUID = -709555529800619618L;

    /**
     * Text to the corresponding action button.
     */
    private final String text;

    /**
     * Action will be executed when user clicks the button.
     */
    private final Action action;

    /**
     * Tracks data
     */
    private final Track track;

    public ActionButtonData(String text, Action action, Track track) {
        this.text = text;
        this.action = action;
        this.track = track;
    }

    public String getText() {
        return text;
    }

    public Action getAction() {
        return action;
    }

    public Track getTrack() {
        return track;
    }

    @Override
    public String toString() {
        return "ActionButtonData{" +
                "text='" + text + '\'' +
                ", action=" + action +
                ", track=" + track +
                '}';
    }
}
