/*
 * Captures the Application in a ContentProvider's onCreate, so injector code can reach it without
 * a Context argument. Every query and change on this provider answers with null or zero.
 */
package com.quanerex.android.px.pmselector.internal.di.injector

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import java.lang.ref.WeakReference

/**
 * Provides a global Application reference for the selector injector.
 * The reference is held weakly to prevent leaks.
 */
internal class SelectorInjectorProvider : ContentProvider() {

    companion object {
        /**
         * Volatile, so a reference written in onCreate is visible to threads that later call
         * requireApplication; a cleared or null referent makes that call throw.
         */
        @Volatile
        internal var applicationRef: WeakReference<Application?> = WeakReference(null)
    }

    override fun onCreate(): Boolean {
        // Stores null when applicationContext is not an Application.
        applicationRef = WeakReference(context?.applicationContext as? Application)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int = 0

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int = 0

    override fun getType(uri: Uri): String? = null
}
