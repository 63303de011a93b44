/*
 * Serializable level-progress data for the loyalty ring: a percentage, a level colour string and a
 * level number. All are nullable boxed values copied from a package-private Builder and, unlike
 * Points, remain mutable.
 */
package com.quanerex.android.instore.buyerqr.dtos.congrats.points;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Progress implements Serializable {

    private static final long serialVersionUID = -8223256950015164530L;

    /**
     * The congrats fragment unboxes this with floatValue(), so it must be non-null there.
     */
    public Double percentage;

    public String levelColor;

    public Integer levelNumber;

    Progress(Builder builder) {
        this.percentage = builder.percentage;
        this.levelColor = builder.levelColor;
        this.levelNumber = builder.levelNumber;
    }

    public static class Builder {
        Double percentage;
        String levelColor;
        Integer levelNumber;

    }
}
