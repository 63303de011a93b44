package com.quanerex.android.flox.engine.event_data_models.request;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * A request parameter.
 */
@Model
public final class FloxRequestParameter implements Serializable {

    private static final long serialVersionUID = 2349998647105887922L;

    private final String key;
    private final String storageKey;
    /**
     * Java serialization of this parameter fails with NotSerializableException unless the value is
     * null or Serializable.
     */
    private final Object value;

    /**
     * Builder fields are copied once, and any of the three may be null.
     */
    public FloxRequestParameter(final FloxRequestParameterBuilder builder) {
        key = builder.key;
        storageKey = builder.storageKey;
        value = builder.value;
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

    /**
     * Builder for {@link FloxRequestParameter}.
     */
    public static final class FloxRequestParameterBuilder {
        public String key;
        public String storageKey;
        public Object value;
    }
}
