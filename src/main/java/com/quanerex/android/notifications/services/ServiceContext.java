/*
 * Holds a single Context that is fixed at construction.
 */
package com.quanerex.android.notifications.services;

import android.content.Context;

public class ServiceContext {

    public final Context context;

    public ServiceContext(final Context context){
        this.context = context;
    }

}
