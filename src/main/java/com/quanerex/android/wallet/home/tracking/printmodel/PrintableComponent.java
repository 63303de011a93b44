/*
 * Value object for one printed component, identified by section id, component id and an event data
 * map, with a sent flag. Equality and hash use the first three values but not sent, so a component
 * already marked sent still equals a fresh one with the same content.
 */
package com.quanerex.android.wallet.home.tracking.printmodel;

import java.util.HashMap;
import java.util.Map;

public class PrintableComponent {
    public final String sectionId;

    public final String componentId;

    /**
     * Stays null with the two-argument constructor; the three-argument one creates a new map
     * seeded with component_id.
     */
    public HashMap eventData;

    public boolean sent;

    public PrintableComponent(final String sectionId, final String componentId) {
        this.sectionId = sectionId;
        this.componentId = componentId;
        this.sent = false;
    }

    public PrintableComponent(final String sectionId, final String componentId, final Map extraData) {
        this.sectionId = sectionId;
        this.componentId = componentId;
        this.sent = false;
        // Copying into a new map leaves the caller's map untouched. Extra data is added after
        // component_id, so it overrides that key: passing {component_id: "b"} to a component built
        // with id "a" stores "b".
        this.eventData = new HashMap<>();
        this.eventData.put("component_id", componentId);
        if (extraData != null) {
            this.eventData.putAll(extraData);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            PrintableComponent printableComponent = (PrintableComponent) other;

            if (sectionId != null ? !sectionId.equals(printableComponent.sectionId) : printableComponent.sectionId != null) {
                return false;
            }

            if (componentId != null ? !componentId.equals(printableComponent.componentId) : printableComponent.componentId != null) {
                return false;
            }

            if (eventData != null) {
                return eventData.equals(printableComponent.eventData);
            } else {
                return printableComponent.eventData == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = sectionId != null ? sectionId.hashCode() : 0;
        result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
        result = 31 * result + (eventData != null ? eventData.hashCode() : 0);

        return result;
    }
}
