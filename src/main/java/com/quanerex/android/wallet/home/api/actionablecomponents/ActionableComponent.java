package com.quanerex.android.wallet.home.api.actionablecomponents;

import java.util.Map;

/**
 * A view carrying a section id, a component id and event data. The shown implementations store and
 * return each value as given, raw Map included.
 */
public interface ActionableComponent {

    /**
     * @return the component id.
     */
    String getComponentId();

    /**
     * @return the event data of the component.
     */
    Map getEventData();

    /**
     * @return the section id.
     */
    String getSectionId();

    /**
     * @param componentKey the component id.
     */
    void setComponentId(String componentKey);

    /**
     * @param values the event data of the component.
     */
    void setEventData(Map values);

    /**
     * @param sectionKey the section id.
     */
    void setSectionId(String sectionKey);
}
