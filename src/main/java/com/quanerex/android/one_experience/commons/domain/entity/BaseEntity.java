/*
 * Abstract base type with one constant and no behavior for subclasses.
 */
package com.quanerex.android.one_experience.commons.domain.entity;

public abstract class BaseEntity {

    public static final int $stable = 0;
}
