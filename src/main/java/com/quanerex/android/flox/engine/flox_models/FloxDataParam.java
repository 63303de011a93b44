package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * A data param.
 */
@Model
public class FloxDataParam implements Serializable {

    private static final long serialVersionUID = -5553355697478898333L;

    private final String key;
    private final String storageKey;
    /**
     * Serializing this param fails unless the value is null or Serializable.
     */
    private final Object value;

    public FloxDataParam(final FloxDataParamBuilder builder) {
        key = null;
        storageKey = null;
        value = null;
    }

    /**
     * Gets this parameter key.
     *
     * @return A parameter key.
     */
    public String getKey() {
        return key;
    }

    /**
     * Gets this parameter storageKey.
     *
     * @return A parameter storageKey.
     */
    public String getStorageKey() {
        return storageKey;
    }

    /**
     * Gets this parameter value.
     *
     * @return A parameter value.
     */
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. For example, key "k", no storageKey and value 3 give
        // FloxDataParam{key='k', storageKey='null', value=3}.
        return "FloxDataParam{"
                + "key='" + key + '\''
                + ", storageKey='" + storageKey + '\''
                + ", value=" + value
                + '}';
    }

    /**
     * Builder for {@link FloxDataParam}.
     */
    public static final class FloxDataParamBuilder {
    }
}
