/*
 * Reads and writes files in a px folder inside the app's internal files directory, as raw text, as
 * JSON through JsonUtils or as marshalled Parcel bytes. Callers get a File from resolveFile and
 * pass it to the read, write or delete methods. Each of those methods is synchronized on the
 * FileStorage instance, so calls through one instance do not interleave. readText returns an empty
 * string and the parcelable readers return null for a missing file, while write failures are
 * tracked rather than thrown.
 */
package com.mercadopago.android.px.internal.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_face.f3
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.util.JsonUtils
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker
import java.io.File
import kotlin.reflect.KClass

internal class FileStorage(context: Context) {

    private val basePath = context.filesDir.path
    private val root: String
        get() {
            val px = File.separator + "px" + File.separator
            return "$basePath$px"
        }

    /**
     * Example: "session.json" resolves to <filesDir>/px/session.json; the folder is not created
     * here.
     */
    fun resolveFile(fileName: String): File {
        return File(root + fileName)
    }

    @Synchronized
    fun <T> readList(file: File, tClass: Class<T>): List<T> {
        return JsonUtils.listFromJson(tClass, readText(file))
    }

    @Synchronized
    fun <T : Any, R : Any> readMap(file: File, kClass: Class<T>, vClass: Class<R>): Map<T, R> {
        return JsonUtils.mapFromJson(readText(file), kClass, vClass)
    }

    @Synchronized
    fun <T : Parcelable> readParcelable(file: File, kClass: KClass<T>): T? {
        return if (file.exists()) f3.d(file.readBytes(), kClass) else null
    }

    @Synchronized
    fun readParcelableWithCreator(file: File, creator: Parcelable.Creator<*>): Any? {
        return if (file.exists()) {
            val bytes = file.readBytes()
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end of the data, so it is reset before
            // the creator reads.
            parcel.setDataPosition(0)
            val parcelable = creator.createFromParcel(parcel)
            parcel.recycle()
            parcelable
        } else {
            null
        }
    }

    @Synchronized
    fun readText(file: File): String {
        return if (file.exists()) file.readText() else ""
    }

    @Synchronized
    fun deleteFile(file: File) {
        file.deleteRecursively()
    }

    @Synchronized
    fun writeValue(value: Any?, file: File) {
        kotlin.runCatching {
            // The px folder may not exist yet, so it is created before the first write.
            file.parentFile?.mkdirs()
            when (value) {
                is String -> file.writeText(value)
                is Parcelable -> {
                    val parcel = Parcel.obtain()
                    value.writeToParcel(parcel, 0)
                    val array = parcel.marshall()
                    parcel.recycle()
                    file.writeBytes(array)
                }
                else -> file.writeText(JsonUtils.toJson(value))
            }
        }.onFailure {
            PxDependencyLocator.getInstance().getTracker().track(FrictionEventTracker.with(
                "/file_manager",
                FrictionEventTracker.Id.FILE_MANAGER_WRITER,
                FrictionEventTracker.Style.NON_SCREEN,
                "Could not write to file ${file.name} - Error:${it.localizedMessage.orEmpty()}"))
        }
    }
}
