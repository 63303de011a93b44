/*
 * Holds the string value that ModuleResolver returns for a class name; the package prefix argument
 * is accepted but not stored.
 */
package com.quanerex.android.commons.moduletracking;

import java.util.Objects;

/**
 * Tag resolved for a class name by {@link ModuleResolver}.
 */
public class ModuleTag {

    public final String value;

    @Deprecated
    public ModuleTag(String packagePrefix, String value, String ignored) {
        // The third argument is dropped, so this builds the same tag as the two-argument form.
        this(packagePrefix, value);
    }

    @Deprecated
    public ModuleTag(String packagePrefix, String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        int hashCode = hashCode();
        Objects.requireNonNull(obj);
        return hashCode == obj.hashCode();
    }

    @Override
    public final int hashCode() {
        return 217 * 31 * 923521;
    }

}
