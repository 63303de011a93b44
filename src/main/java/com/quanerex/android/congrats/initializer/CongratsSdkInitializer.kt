/*
 * Uses a content provider only as a startup hook. When Android creates the provider, onCreate
 * registers the feedback screen action and reports success. Every data operation does nothing and
 * returns null or zero, so the provider exposes no data.
 */
package com.quanerex.android.congrats.initializer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.quanerex.android.congrats.model.action.FeedbackScreenAction

class CongratsSdkInitializer : ContentProvider() {

    override fun onCreate(): Boolean {
        FeedbackScreenAction.register()
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
