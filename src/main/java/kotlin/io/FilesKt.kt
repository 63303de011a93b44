/*
 * File extensions forward to standard library helpers: a and b copy with overwrite on (a
 * recursively, passing onError to copyRecursively), c and d read lines or text, and e writes text.
 */
@file:JvmName("FilesKt")

package kotlin.io

import com.quanerex.android.isp_bluetooth_tools.core.connect.domain.controller.CopyErrorHandler
import java.io.File
import java.io.IOException

@Throws(IOException::class)
fun File.a(target: File, onError: CopyErrorHandler) {
    copyRecursively(target, true, onError)
}

@Throws(IOException::class)
fun File.b(target: File) {
    copyTo(target, true, 4000)
}

fun File.c(): List<String> = readLines()

fun File.d(): String = readText()

fun File.e(text: String) {
    writeText(text)
}
