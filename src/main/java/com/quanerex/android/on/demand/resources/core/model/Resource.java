/*
 * Base model for resource entries read through the serialization annotations: the input's "type"
 * property picks the concrete subclass, each subclass supplies its compound name, parameters and
 * Type, and the plain name lives here behind final accessors.
 */
package com.quanerex.android.on.demand.resources.core.model;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.JsonSubTypes;
import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.on.demand.resources.internal.entity.FontResource;
import com.quanerex.android.on.demand.resources.internal.entity.ImageResource;
import com.quanerex.android.on.demand.resources.internal.entity.JsonResource;

import java.util.Map;

@JsonSubTypes({
                  // A "type" of "FONT", for example, yields a FontResource.
                  @JsonSubTypes.Type(name = "IMAGE", value = ImageResource.class),
                  @JsonSubTypes.Type(name = "FONT", value = FontResource.class),
                  @JsonSubTypes.Type(name = "JSON", value = JsonResource.class)
              })
@JsonTypeInfo(property = "type")
@Model
public abstract class Resource {

    // Assigned only through setName, since no constructor sets it.
    private String name;

    @NonNull
    public abstract String getCompoundName();

    @NonNull
    public abstract Map getParameters();

    @NonNull
    public abstract Type getType();

    @NonNull
    public final String getName() {
        return name;
    }

    public final void setName(@NonNull final String name) {
        this.name = name;
    }
}
