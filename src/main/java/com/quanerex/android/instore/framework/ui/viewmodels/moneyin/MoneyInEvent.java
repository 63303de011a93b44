/*
 * Interface with no methods, implemented by the singleton events HelpClickEvent, SwipeDownEvent
 * and SwipeUpEvent.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin;

public interface MoneyInEvent {
}
