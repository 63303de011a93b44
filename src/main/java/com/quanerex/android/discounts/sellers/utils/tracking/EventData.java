package com.quanerex.android.discounts.sellers.utils.tracking;

import java.util.HashMap;

/**
 * Map with arbitrary information related to an event.
 */
public class EventData extends HashMap<String, Object> {

    /**
     * HashMap is Serializable, so a fixed id keeps stored event data readable. Null keys and
     * values are allowed, and access is not synchronized.
     */
    private static final long serialVersionUID = 1L;
}
