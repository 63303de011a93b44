package com.quanerex.android.local.storage.repository

/**
 * The kind of content a file or folder property stores; a folder definition's property holds one.
 */
open class FileStorableType : java.io.Serializable
