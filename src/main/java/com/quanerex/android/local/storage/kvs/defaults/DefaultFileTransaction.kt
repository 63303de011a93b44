package com.quanerex.android.local.storage.kvs.defaults

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.local.storage.catalog.FileDataDefinition
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.repository.CustomFileStorableType
import com.quanerex.android.local.storage.repository.DefaultFileRepository
import com.quanerex.android.local.storage.repository.FileRepository
import com.quanerex.android.local.storage.repository.FileStorableType
import com.quanerex.android.local.storage.result.ErrorResult
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.result.SuccessResult
import com.quanerex.android.local.storage.transaction.BaseStorageTransaction
import com.quanerex.android.local.storage.transaction.StorageTransaction
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The internal implementation of [StorageTransaction] for files.
 *
 * This class extends [BaseStorageTransaction] and implements
 * [StorageTransaction] by providing a transaction mechanism
 * for file operations. It includes methods to retrieve the file path and to delete a file
 * from the internal storage of the device.
 *
 * @property context The application context used to access device resources.
 * @property dataDefinition The data catalog definition associated with the file.
 * @property repository The file repository responsible for the data on the file system.
 * @property asyncExecutor The executor for asynchronous operations, by default a [Executors.newSingleThreadExecutor]
 */
public class DefaultFileTransaction(
    context: Context,
    private val dataDefinition: FileDataDefinition,
    private val repository: FileRepository,
    private val asyncExecutor: Executor = Executors.newSingleThreadExecutor()
): BaseStorageTransaction<Any>(dataDefinition), StorageTransaction {

    /**
     * Only the application context is kept, so an Activity passed in is not held.
     */
    private val appContext: Context = context.applicationContext

    private val gson by lazy { Gson() }

    /**
     * Deletes a file under this definition's path. A null fileName falls back to defaultFileName,
     * except for custom storable types.
     */
    public fun deleteFile(fileName: String?): StorageResult {

        // A precondition error is returned before the try, so defaultFileName is left unchanged in
        // that case.
        checkPreconditions().takeIf { it is ErrorResult }?.let {
            return it
        }

        return try {
            // For example, directory "docs" and key "avatar" give "docs/avatar".
            val name = getFilePath()

            // Both branches require repository to be a DefaultFileRepository. A ClassCastException
            // is not a LocalStorageError, so it is not caught below.
            val isFileDeleted = when(dataDefinition.storableType){
                is CustomFileStorableType -> (repository as DefaultFileRepository).delete(fileName, name)
                else -> { (repository as DefaultFileRepository).fileManager.delete(fileName ?: defaultFileName, name) }
            }

            // A false result becomes UnableToDeleteFile, which the catch turns into an
            // ErrorResult.
            if(isFileDeleted.not()) {
                throw LocalStorageError.UnableToDeleteFile("Unable to delete file in device")
            }

            SuccessResult(FileStorableType)
        } catch (error: LocalStorageError) {
            ErrorResult(error)
        } finally {
            // Always cleared once the try is entered, so a default name applies to a single delete
            // attempt.
            defaultFileName = null
        }
    }
         /**
     * Retrieves the file path of the specified data catalog entry.
     *
     * @return The path where the file is stored.
     */
    private fun getFilePath(): String = "${dataDefinition.directory.value}/${dataDefinition.key.value}"

    /**
     * Retrieves the data catalog entry associated with this transaction.
     *
     * @return The data catalog entry.
     */
    override fun getDataDefinition() = dataDefinition

    /**
     * Passes null so the non-custom branch uses defaultFileName.
     */
    override fun deleteDefault() = deleteFile(null)

    public companion object
}
