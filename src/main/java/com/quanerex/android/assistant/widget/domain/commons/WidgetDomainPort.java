/*
 * Declares the empty type that WidgetDomainDefault implements, so its INSTANCE can be held as a
 * WidgetDomainPort.
 */
package com.quanerex.android.assistant.widget.domain.commons;

public interface WidgetDomainPort {

}
