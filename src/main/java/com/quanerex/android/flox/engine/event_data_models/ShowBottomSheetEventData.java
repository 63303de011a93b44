/*
 * Payload for showing a bottom sheet for a brick given by id, carrying a title, peek height,
 * state, content margin and two close-button flags. The constructor copies every value from a
 * Builder whose setters chain in any order. Anything left unset keeps the builder's defaults: null
 * for references, 0 for peek height and false for both flags. RegisterAndShowBottomSheetEventData
 * carries the same settings but holds the brick itself instead of its id.
 */
package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
@Deprecated
public class ShowBottomSheetEventData implements Serializable {

    private static final long serialVersionUID = -5006952933630051527L;

    private final BottomSheetTitle title;
    private final String brickId;
    private final int peekHeight;
    private final String state;

    private final String contentMargin;

    /**
     * These two flags are not final, unlike the fields above, but no method in this class writes
     * them after the constructor.
     */
    private boolean outSideCloseButton;
    private boolean inSideCloseButton;

    /**
     * Each builder value is copied once, so later builder calls don't affect this instance. The
     * title, however, is shared by reference, so changes made through that BottomSheetTitle's
     * setters still show through getTitle().
     */
    public ShowBottomSheetEventData(final ShowBottomSheetEventData.Builder builder) {
        title = builder.title;
        brickId = builder.brickId;
        peekHeight = builder.peekHeight;
        state = builder.state;
        contentMargin = builder.contentMargin;
        outSideCloseButton = builder.outSideCloseButton;
        inSideCloseButton = builder.inSideCloseButton;
    }

    public String getBrickId() {
        return brickId;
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


    public static class Builder {

        BottomSheetTitle title;
        String brickId;
        /**
         * If withPeekHeight is never called, the built object reports this primitive default of 0.
         */
        int peekHeight;
        String state;
        String contentMargin;
        /**
         * Both flags default to false, so a sheet built without calling withInSideCloseButton or
         * withOutSideCloseButton reports neither close button.
         */
        boolean outSideCloseButton;
        boolean inSideCloseButton;


        public ShowBottomSheetEventData build() {
            return new ShowBottomSheetEventData(this);
        }

        public Builder withBrickId(final String brickId) {
            this.brickId = brickId;
            return this;
        }

        public Builder withContentMargin(final String contentMargin) {
            this.contentMargin = contentMargin;
            return this;
        }

        public ShowBottomSheetEventData.Builder withInSideCloseButton(final boolean showInSideCloseButton) {
            inSideCloseButton = showInSideCloseButton;
            return this;
        }

        public ShowBottomSheetEventData.Builder withOutSideCloseButton(final boolean showOutSideCloseButton) {
            outSideCloseButton = showOutSideCloseButton;
            return this;
        }

        public Builder withPeekHeight(final int peekHeight) {
            this.peekHeight = peekHeight;
            return this;
        }

        public Builder withState(final String state) {
            this.state = state;
            return this;
        }

        public Builder withTitle(final BottomSheetTitle title) {
            this.title = title;
            return this;
        }
    }
}
