/*
 * Captures the process's Application when the provider is created and stores it in z3.a for code
 * that reads that field later. Every data operation (query, delete, insert, getType and update)
 * throws IllegalStateException with the same message. The provider therefore exposes no content
 * and is used only for its onCreate hook.
 */
package com.quanerex.theme_manager.core.provider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.google.android.gms.internal.mlkit_vision_common.z3

internal class ContextProvider : ContentProvider() {
    /**
     * Content provider create this method is called before the apps
     * Application onCreate.
     *  Get the application Context
     *  Passing the Context to a Singleton
     */
    override fun onCreate(): Boolean {
        // A null context means the provider has no Context to read from. Throwing here makes the
        // failure show up at creation instead of leaving z3.a unset.
        val context = context ?: throw IllegalStateException(NOT_ALLOWED)
        val app = context.applicationContext ?: throw IllegalStateException(NOT_ALLOWED)
        // applicationContext is typed as a plain Context, so this check rejects anything that is
        // not an Application and smart-casts app for the assignment below.
        if (app !is Application) throw IllegalStateException(NOT_ALLOWED)
        z3.a = app
        // Returning true tells the framework the provider loaded successfully.
        return true
    }
    /**
     *  @suppress
     */
    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? = throw IllegalStateException(NOT_ALLOWED)

    /**
     * @suppress
     */
    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int  = throw IllegalStateException(NOT_ALLOWED)

    /**
     * @suppress
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri?  = throw IllegalStateException(NOT_ALLOWED)

    /**
     * @suppress
     */
    override fun getType(uri: Uri): String? = throw IllegalStateException(NOT_ALLOWED)

    /**
     * @suppress
     */
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int = throw IllegalStateException(NOT_ALLOWED)

    private companion object {
        // One message is shared by every rejected data call and every failed onCreate check.
        private const val NOT_ALLOWED = "Not allowed."
    }

}
