/*
 * Holds a ContextModule and an InstoreDiContainer, both built from the same context. The
 * connection checker is a public field that stays null until assigned.
 */
package com.quanerex.android.instore.core.di;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quanerex.android.instore.framework.connection.ConnectionChecker;

public final class DependencyGraph implements DependencyProvider {

    public final ContextModule contextModule;
    public ConnectionChecker connection;
    public final InstoreDiContainer featureModule;

    public DependencyGraph(@NonNull final Context context) {
        super();
        this.contextModule = new ContextModule(context);
        this.featureModule = new InstoreDiContainer(context);
    }

}
