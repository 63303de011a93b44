/*
 * Chains EventDecorator instances, passing each one's output map as the next one's input, in
 * insertion order.
 */
package com.mercadopago.selling.analytics.decorator;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Applies each registered decorator to the attributes in turn.
 */
public final class CompositeAnalyticsDecorator extends EventDecorator {
    /**
     * Insertion order sets the call order, and adding an equal decorator twice keeps only one.
     * Elements must be EventDecorator, or decorate throws ClassCastException.
     */
    public final LinkedHashSet decorators = new LinkedHashSet();

    @Override
    public final Map decorate(Map attributes) {
        // With no decorators, the same input map is returned unchanged.
        Map processed = attributes;
        Iterator iterator = decorators.iterator();
        while (iterator.hasNext()) {
            processed = ((EventDecorator) iterator.next()).decorate(processed);
        }
        return processed;
    }
}
