/*
 * Root of the component hierarchy. The JsonTypes table maps each ui_type value to a subclass, and
 * several names share one class: success_header and info_header both give HeaderComponent. The
 * annotation names BaseComponent itself as the default type. Each subclass shown keeps id and
 * uiType here, adds one typed data field, and overrides getData to return it.
 */
package com.quanerex.android.moneyadvance.model.entities.steps.components;

import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo;
import com.quanerex.android.commons.serialization.annotations.JsonTypes;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Two ui_type names can map to the same class, so the class alone does not tell which variant
 * arrived; callers that need it must read getUiType.
 */
@JsonTypes(types = {
        @JsonTypes.Type(type = HeaderComponent.class, name = "success_header"),
        @JsonTypes.Type(type = HeaderComponent.class, name = "info_header"),
        @JsonTypes.Type(type = ContentComponent.class, name = "primary_content"),
        @JsonTypes.Type(type = ContentComponent.class, name = "secondary_content"),
        @JsonTypes.Type(type = ActionButtonComponent.class, name = "irrelevant_action"),
        @JsonTypes.Type(type = ActionButtonComponent.class, name = "primary_action"),
        @JsonTypes.Type(type = RowComponent.class, name = "light_row"),
        @JsonTypes.Type(type = RowComponent.class, name = "regular_row"),
        @JsonTypes.Type(type = InfoComponent.class, name = "info")})
@JsonTypeInfo(property = "ui_type", defaultType = BaseComponent.class)
@Model
public class BaseComponent<E> implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = 5981759175187875688L;

    /**
     * Component id.
     */
    private final String id;

    /**
     * Type.
     */
    private final String uiType;

    /**
     * Constructor.
     */
    public BaseComponent(final String id, final String uiType) {
        this.id = id;
        this.uiType = uiType;
    }

    /**
     * Get component id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Get component type.
     *
     * @return the type
     */
    public String getUiType() {
        return uiType;
    }

    /**
     * This class has overridden toString to show all fields with a custom format.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // Only id and uiType are printed, and none of the subclasses shown override this, so their
        // data never appears in the output.
        return "BaseComponent{" + "id='" + id + '\'' + ", uiType='" + uiType + '\'' + '}';
    }

    // Returns null here. The type parameter E lets each subclass narrow the return to its own data
    // class, so a plain BaseComponent carries no data.
    public E getData() {
        return null;
    }

}
