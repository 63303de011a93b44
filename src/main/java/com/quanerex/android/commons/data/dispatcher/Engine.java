package com.quanerex.android.commons.data.dispatcher;

/**
 * An {@link EventEngine} under the name some engines use.
 */
public interface Engine extends EventEngine {
}
