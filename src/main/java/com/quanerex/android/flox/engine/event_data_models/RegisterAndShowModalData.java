/*
 * Payload for registering and showing a brick as a modal, with a type string and a deprecated
 * title. Only the brick can be set through a method here.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

@Model
public class RegisterAndShowModalData implements RegisterAndShowData {

    private static final long serialVersionUID = -8147078659142938231L;

    private FloxBrick brick;

    @Deprecated
    private String title;
    /**
     * Returned as-is by getType(); no set of allowed values is enforced here.
     */
    private String type;

    @Override
    public FloxBrick getBrick() {
        return brick;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBrick(final FloxBrick brick) {
        this.brick = brick;
    }
}
