/*
 * Holds one eagerly created, stateless instance; the private constructor blocks any other.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.networking;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {

    }

}
