/*
 * Declares a method-free interface that any class can implement at no cost.
 */
package com.quanerex.android.assistant.widget.domain.commons;

public interface WidgetDomainContract {

}
