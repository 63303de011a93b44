package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.framework.model.mobileactions.ISMobileAction;

import java.io.Serializable;

@Model
public class Action implements Serializable {

    /**
     * Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2426060620884125762L;

    /**
     * The Id.
     */
    public final String id;
    /**
     * The Label.
     */
    public final String label;
    /**
     * The Link.
     */
    public final String link;
    /**
     * The Type.
     */
    public final String type;
    /**
     * the modal info of this action
     */
    public final ModalInfo modalInfo;
    /**
     * The tracking information for this action.
     */
    public final TrackingInfo trackingInfo;
    /**
     * The mobile action.
     */
    public final ISMobileAction mobileAction;
    /**
     * The action handler.
     */
    public final ActionHandler actionHandler;
    /**
     * Display icon
     */
    public final String icon;
    /**
     * Controls if the action must be kept on stack.
     */
    public final Boolean keepOnStack;

    /**
     * Reads each builder field once; setting builder fields later does not change this action.
     */
    public Action(final Builder action) {
        id = action.id;
        label = action.label;
        link = action.link;
        modalInfo = action.modalInfo;
        mobileAction = action.mobileAction;
        type = action.type;
        icon = action.icon;
        trackingInfo = action.trackingInfo;
        keepOnStack = action.keepOnStack;
        actionHandler = action.actionHandler;
    }

    /**
     * Only id, label, link, type, modal info and icon have setters; tracking info, mobile action,
     * action handler and keepOnStack stay null unless set from this package.
     */
    public static class Builder {

        String id;
        String label;
        String link;
        String type;
        ModalInfo modalInfo;
        String icon;
        ISMobileAction mobileAction;
        TrackingInfo trackingInfo;
        ActionHandler actionHandler;
        /**
         * keepOnStack is boxed, so null is a third state besides true and false.
         */
        Boolean keepOnStack;

        /**
         * With id builder.
         *
         * @param id the id
         * @return the builder
         */
        public Builder withId(final String id) {
            this.id = id;
            return this;
        }

        /**
         * With label builder.
         *
         * @param label the label
         * @return the builder
         */
        public Builder withLabel(final String label) {
            this.label = label;
            return this;
        }

        /**
         * With link builder.
         *
         * @param link the link to use
         * @return the builder
         */
        public Builder withLink(final String link) {
            this.link = link;
            return this;
        }

        /**
         * With type builder.
         *
         * @param type the action type
         * @return the builder
         */
        public Builder withType(final String type) {
            this.type = type;
            return this;
        }

        /**
         * With modal info builder
         */
        public Builder withModalInfo(final ModalInfo modalInfo) {
            this.modalInfo = modalInfo;
            return this;
        }

        /**
         * With icon builder.
         *
         * @param icon the icon
         * @return the builder
         */
        public Builder withIcon(final String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Build action.
         *
         * @return the action
         */
        public Action build() {
            // Each call makes a new action, so one builder can produce several.
            return new Action(this);
        }
    }

    @Override
    public String toString() {
        // icon, keepOnStack and actionHandler are left out of this text.
        return "Action{" +
                "id='" + id + '\'' +
                ", label='" + label + '\'' +
                ", link='" + link + '\'' +
                ", type='" + type + '\'' +
                ", modalInfo=" + modalInfo +
                ", mobileAction=" + mobileAction +
                ", trackingInfo=" + trackingInfo +
                '}';
    }
}
