/*
 * Payload for registering and showing a bottom sheet: the brick plus a title, peek height, state,
 * content margin and two close-button flags. Only the brick has a setter. No method here assigns
 * the other fields, so they read as null, 0 or false unless something else fills them.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

@Model
public class RegisterAndShowBottomSheetEventData implements RegisterAndShowData {

    private static final long serialVersionUID = 9143099407523821995L;

    private FloxBrick brick;

    private boolean inSideCloseButton;
    private boolean outSideCloseButton;
    private BottomSheetTitle title;
    /**
     * A primitive int, so an unset value reads as 0 and can't be told apart from an explicit 0.
     */
    private int peekHeight;
    /**
     * state and contentMargin are free-form strings; nothing in this class validates their
     * contents.
     */
    private String state;
    private String contentMargin;

    @Override
    public FloxBrick getBrick() {
        return brick;
    }

    public String getContentMargin() {
        return contentMargin;
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public String getState() {
        return state;
    }

    public BottomSheetTitle getTitle() {
        return title;
    }

    public boolean isInSideCloseButton() {
        return inSideCloseButton;
    }

    public boolean isOutSideCloseButton() {
        return outSideCloseButton;
    }

    public void setBrick(final FloxBrick brick) {
        this.brick = brick;
    }
}
