package com.quanerex.android.ignite.core.domain.flag;

import java.security.InvalidParameterException;

import org.jetbrains.annotations.NotNull;

public class FeatureFlag2 {
    private final String name;

    private final boolean isEnabled;

    /**
     * Creates a feature flag.
     * @param name String that contains the name of the feature.
     * @param isEnabled Indicates if the feature is enabled.
     */
    public FeatureFlag2(String name, boolean isEnabled){
        // Runs before any field is set, so a null or empty name throws InvalidParameterException.
        // A blank name like " " still passes.
        assertNotNullOrEmpty(name);
        this.name = name;
        this.isEnabled = isEnabled;
    }

    /**
     * Validates that a [String] argument is not null or empty
     * @param str The value to validate.
     * @throws InvalidParameterException When the value is null or empty.
     */
    private void assertNotNullOrEmpty(String str){
        if (str== null || str.isEmpty())
        {
            throw new InvalidParameterException("getName cannot be null or empty");
        }
    }

    public boolean getIsEnabled(){
        return isEnabled;
    }

    public String getName(){
        return name;
    }

    /**
     * Casts the feature flag into a readable string
     * @return Legible representation for this flag.
     */
    @NotNull
    @Override
    public String toString() {
        // A flag named promo that is on prints isEnabled: true"name:promo.
        return "isEnabled: " + this.isEnabled + "\"name:" + this.name;
    }
}
