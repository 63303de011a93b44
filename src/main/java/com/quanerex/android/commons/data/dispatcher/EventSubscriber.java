package com.quanerex.android.commons.data.dispatcher;

/**
 * A {@link Subscriber} under the name some subscribers use.
 */
public interface EventSubscriber extends Subscriber {
}
