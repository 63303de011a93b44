package com.quanerex.android.rcm.recommendations.model.dto.tracking;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * CheckoutExperiment format
 */
@Model
public class Experiment implements Serializable {

    /**
     * The name of the experiment.
     */
    @SerializedName("name")
    private String name;

    /**
     * The id info.
     */
    @SerializedName("variant_id")
    private int variantId;

    /**
     * variantId stays 0 until it is set.
     */
    public Experiment() {
        // default constructor
    }

    /**
     * Gets the name of the experiment.
     * @return the name.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the variant id
     * @return the variantId
     */
    public int getVariantId() {
        return variantId;
    }

    /**
     * Sets the name.
     * @param name object to set.
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Sets the variantid.
     * @param variantId object to set.
     */
    public void setVariantId(final int variantId) {
        this.variantId = variantId;
    }

    @Override
    public String toString() {
        return "Experiment{" +
            "name='" + name + '\'' +
            ", variantId=" + variantId +
            '}';
    }

    /**
     * name must be a String or absent. variant_id must be present and an Integer: an absent key
     * throws NullPointerException on unboxing, and any other number type, such as a Double, throws
     * ClassCastException.
     */
    public Experiment(final Map experimentData) {

        this.name = (String) experimentData.get("name");
        this.variantId = (Integer) experimentData.get("variant_id");
    }
}
