package com.quanerex.android.navigation.manager.data.local.data.source

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.navigation.manager.data.local.model.UrlAllowedGson
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Datasource para carregar URLs permitidas de assets.
 *
 * @property contextWeekReference Referência fraca ao contexto
 * @property fileName Nome do arquivo JSON nos assets
 * @property dispatcher Dispatcher para operações de IO
 */
internal class AllowedUrlsFileDataSource(
    private val contextWeekReference: WeakReference<Context>,
    private val fileName: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Carrega e converte o JSON de URLs permitidas para Result.
     * Executa a operação no dispatcher informado.
     *
     * @return Result contendo a lista de UrlAllowedGson em caso de sucesso,
     *         ou Exception em caso de erro
     */
    suspend fun getAllowedUrls(): Result<List<UrlAllowedGson>> = withContext(dispatcher) {
        try {
            // The context is held weakly, so once it is collected the call returns a failure
            // instead of throwing.
            val context = contextWeekReference.get()
                ?: return@withContext Result.failure(
                    IllegalStateException("Context has been garbage collected")
                )

            // use closes the reader even when reading fails.
            val jsonString = context.assets.open(fileName)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }

            // The anonymous TypeToken keeps the element type, so Gson builds UrlAllowedGson items
            // instead of generic maps.
            val listUrlAllowedType = object : TypeToken<List<UrlAllowedGson>>() {}.type
            val listUrlAllowed: List<UrlAllowedGson> = Gson().fromJson(jsonString, listUrlAllowedType)

            Result.success(listUrlAllowed)
        } catch (e: IOException) {
            // A missing asset or a read error is returned as the original IOException.
            Result.failure(e)
        } catch (e: Exception) {
            // Other errors, such as malformed JSON, are wrapped with the file name.
            Result.failure(
                IllegalStateException("Failed to parse JSON from $fileName", e)
            )
        }
    }
}
