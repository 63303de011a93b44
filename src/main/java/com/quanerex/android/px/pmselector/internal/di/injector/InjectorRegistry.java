/*
 * Holds one public, untyped ArrayList, created empty with each registry.
 */
package com.quanerex.android.px.pmselector.internal.di.injector;

import java.util.ArrayList;

public final class InjectorRegistry {
    public final ArrayList items = new ArrayList();
}
