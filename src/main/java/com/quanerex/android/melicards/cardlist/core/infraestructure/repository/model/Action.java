package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model;

import android.content.Context;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubTypes;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.actions.LinkAction;

import java.io.Serializable;

/**
 * An {@link Action} is the abstract representation of a generic action that could be consumed
 * by any application, using a simple interface.
 */
@Model
@SubTypes(
    types = @SubTypes.SubType(type = LinkAction.class, name = Action.TYPE_LINK)
)
@TypeProperty(name = "type")
public abstract class Action implements Serializable {

    /**
     * Deserialization picks the subclass from the JSON "type" field. A new action type needs a
     * SubType entry here, and its getType should return the same name.
     */
    private static final long serialVersionUID = 1L;
    protected static final String TYPE_LINK = "link";

    /**
     * Consumes the {@link Action} using the target.
     */
    public abstract void consume(Context context);

    /**
     * Gets the target of this {@link Action}.
     */
    public abstract String getTarget();


    public abstract String getType();
}
