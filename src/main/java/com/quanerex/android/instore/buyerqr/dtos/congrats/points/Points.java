/*
 * Immutable, serializable points section of a congrats body, holding level progress, a title and
 * an action that callers treat as optional. It is built from a Builder whose package-private
 * fields are set within this package.
 */
package com.quanerex.android.instore.buyerqr.dtos.congrats.points;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.Action;

import java.io.Serializable;

@Model
public class Points implements Serializable {

    private static final long serialVersionUID = 3793639409981392049L;

    public final Progress progress;

    public final String title;

    public final Action action;

    /**
     * Copies references from the builder, so later reassignments of builder fields do not change
     * this instance.
     */
    Points(Builder builder) {
        this.progress = builder.progress;
        this.title = builder.title;
        this.action = builder.action;
    }

    public static class Builder {
        Progress progress;
        String title;
        Action action;

    }
}
