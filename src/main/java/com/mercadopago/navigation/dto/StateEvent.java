package com.mercadopago.navigation.dto;

/**
 * Event posted when the navigation state changes
 */
public class StateEvent {

    /**
     * Related state for the event
     */
    public final int state;

    /**
     * Carries the int state from NavigationListener.onStateChanged unchanged.
     */
    public StateEvent(int state) {
        this.state = state;
    }


    @Override
    public String toString() {
        return "StateEvent{" +
                ", state=" + state +
                "}";
    }
}
