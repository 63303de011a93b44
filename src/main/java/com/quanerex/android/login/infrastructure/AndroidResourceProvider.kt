/*
 * Holds an Android Context in a class that implements InfrastructureMarker.
 */
package com.quanerex.android.login.infrastructure

import android.content.Context

class AndroidResourceProvider(val context: Context) : InfrastructureMarker
