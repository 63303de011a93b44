/*
 * Runs checkout setup at process start through the ContentProvider lifecycle: onCreate initializes
 * PxInitializer with the context and then stores that same context in PxContextHolder, while every
 * data operation is a stub that returns null or zero.
 */
package com.mercadopago.android.px.internal.di

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.mercadopago.android.px.internal.core.PxContextHolder
import java.util.Objects

open class PxCheckoutInitProvider : ContentProvider() {

    final override fun onCreate(): Boolean {
        // Throws a NullPointerException when no context is attached, so neither setup step runs
        // without one.
        val context: Context = Objects.requireNonNull(context)
        PxInitializer.initialize(context)
        PxContextHolder.instance.setContext(context)
        return false
    }

    final override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    final override fun update(
        uri: Uri,
        initialValues: ContentValues?,
        where: String?,
        whereArgs: Array<out String>?
    ): Int = 0

    final override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    final override fun delete(uri: Uri, where: String?, selectionArgs: Array<out String>?): Int = 0

    final override fun getType(uri: Uri): String? = null
}
