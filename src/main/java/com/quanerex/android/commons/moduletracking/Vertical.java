package com.quanerex.android.commons.moduletracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation for defining the initiatives used in the {@link com.quanerex.android.commons.moduletracking}
 * component.
 */
@Retention(RetentionPolicy.SOURCE)
@Deprecated
public @interface Vertical {
    /**
     * SOURCE retention drops the annotation from class files. The constants are compile-time
     * values and are inlined into callers.
     */
    String MOTORS = "MOTORS";
    String REAL_ESTATE = "REAL_ESTATE";
    String CORE = "CORE";
    String SERVICES = "SERVICES";
    String NONE = "NONE";
}
