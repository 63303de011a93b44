/*
 * Singleton EntityBase built with an empty list, reachable only through INSTANCE because the
 * constructor is private.
 */
package com.quanerex.android.in_app_report.core.domain.entities;

import kotlin.collections.CollectionsKt;

/**
 * Generic empty entity class.
 */
public final class EmptyEntity extends EntityBase {

    private EmptyEntity() {
        super(CollectionsKt.emptyList());
    }

    public static final EmptyEntity INSTANCE = new EmptyEntity();

}
