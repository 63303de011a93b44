package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Link implements Serializable {

    private static final long serialVersionUID = 2293254613535688821L;

    /**
     * The Label.
     */
    public String label;
    /**
     * The Target.
     */
    public String target;

    /**
     * Instantiates a new Link.
     *
     * @param builder the builder
     */
    public Link(final Builder builder) {
        // Builder has no setters, so only code in this package can fill label and target.
        label = builder.label;
        target = builder.target;
    }

    /**
     * The type Builder.
     */
    public static class Builder {

        String label;
        String target;
    }
}
