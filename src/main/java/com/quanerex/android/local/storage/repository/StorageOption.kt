package com.quanerex.android.local.storage.repository

/**
 * How the files of a folder property are kept. Each folder definition carries one.
 */
interface StorageOption
