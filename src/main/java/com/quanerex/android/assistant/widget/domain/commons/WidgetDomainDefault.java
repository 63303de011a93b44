package com.quanerex.android.assistant.widget.domain.commons;

public final class WidgetDomainDefault implements WidgetDomainPort {

    /**
     * Stateless implementation of WidgetDomainPort; share INSTANCE instead of creating new
     * objects.
     */
    public static final WidgetDomainDefault INSTANCE = new WidgetDomainDefault();

    /**
     * It's not allowed to instance this class.
     */
    private WidgetDomainDefault() {
    }
}
