package com.quanerex.android.moneyadvance.model.entities.steps;

import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo;
import com.quanerex.android.commons.serialization.annotations.JsonTypes;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * The JSON "ui_type" property picks the subclass, and these four names are the only ones mapped. A
 * new step kind needs both an entry here and a subclass.
 */
@JsonTypes(types = {
        @JsonTypes.Type(type = CongratsStep.class, name = "congrats"),
        @JsonTypes.Type(type = SummaryStep.class, name = "summary"),
        @JsonTypes.Type(type = HubStep.class, name = "hub"),
        @JsonTypes.Type(type = NoOptionStep.class, name = "no_options") })
@JsonTypeInfo(property = "ui_type")
@Model
public class Step<E> implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = 2942115775894129065L;

    /**
     * Step id.
     */
    private final String id;

    /**
     * Type.
     */
    private final String uiType;

    /**
     * Step connections.
     */
    private final Map<String, StepConnection> connections;

    /**
     * Step data.
     */
    private final StepData data;

    /**
     * Constructor.
     *
     * @param id Step id
     * @param type  Step type
     * @param connections Step connections
     * @param data Step data
     */
    public Step(final String id,
                final String type,
                final Map<String, StepConnection> connections,
                final StepData data) {
        this.id = id;
        this.uiType = type;
        // Connections and data are kept by reference, not copied, and may be null.
        this.connections = connections;
        this.data = data;
    }

    /**
     * Get step id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Get step type.
     *
     * @return the type
     */
    public String getUiType() {
        return uiType;
    }

    /**
     * Get step connections.
     *
     * @return the connections
     */
    public Map<String, StepConnection> getConnections() {
        return connections;
    }

    /**
     * Get step data.
     *
     * @return the StepData
     */
    public StepData getData() {
        return data;
    }

    /**
     * This class has overridden toString to show all fields with a custom format.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        return "Step{" +
                "id='" + id + '\'' +
                ", uiType='" + uiType + '\'' +
                ", connections=" + connections +
                ", data=" + data +
                '}';
    }

    // The base type has no components and returns null. Subclasses extend the raw Step and
    // override this with their own container type, so callers holding a plain Step must check for
    // null.
    public E getComponents() {
        return null;
    }
}
