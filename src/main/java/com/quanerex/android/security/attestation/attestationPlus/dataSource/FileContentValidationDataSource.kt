/*
 * Scans a text file line by line for lines naming any of the searched values, matched
 * case-insensitively as substrings, and collects the path-like part of each such line. The reader
 * comes from an injectable provider, so a source other than the file system can be plugged in.
 * Each match is found by filterContainingNames and then cut out with a regex. The two name lists
 * are public properties that can be passed in as searchedValues.
 */
package com.quanerex.android.security.attestation.attestationPlus.dataSource

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * The default provider opens the path directly with FileReader wrapped in a BufferedReader.
 */
internal class FileContentValidationDataSource(
    private val fileReaderProvider: (filePath: String) -> BufferedReader = {
        path -> BufferedReader(FileReader(path))
    }
) {

    fun extractMatchingPaths(filePath: String, searchedValues: List<String>): List<String> {
        // A LinkedHashSet, so repeated paths collapse and the returned list keeps first-seen
        // order.
        val detectedValues: MutableSet<String> = mutableSetOf()
        try {
            fileReaderProvider(filePath).use { br ->
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    // Only the null/non-null result matters here: null means no searched name
                    // occurs, so the line is skipped.
                    filterContainingNames(line, searchedValues)?.let {
                        // Keeps the path-like part of the line, from a '/' up to the next quote
                        Regex("\\/[^\"]+").find(line ?: "")?.value?.let { match ->
                            detectedValues.add(match)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // A missing file or read error ends the scan; the paths gathered so far are returned,
            // which is an empty list if opening failed.
            e.printStackTrace()
        }
        return detectedValues.toList()
    }

    private fun filterContainingNames(line: String?, searchedValues: List<String>): String? {
        val matchingNames = mutableListOf<String>()
        val lowerCaseLine = line?.lowercase() ?: ""
        searchedValues.forEach { name ->
            val lowerCaseName = name.lowercase()
            // Both sides are lowercased, so "LIBSANDHOOK.SO" in a line matches the entry
            // "libsandhook.so"; "su2" also matches inside "/sbin/su2x".
            if (lowerCaseLine.contains(lowerCaseName)) {
                matchingNames += name
            }
        }
        // Multiple matches join with ", ", e.g. "magisk, busybox".
        return if (matchingNames.isEmpty()) null else matchingNames.joinToString()
    }

    val suspiciousLibraryNames = listOf(
        "libarthook_native.so",
        "libsandhook.edxp.so",
        "libsandhook-native.so",
        "libsandhook.so",
        "libxposed_art.so",
        "libfrida-gadget.so",
        "libmemtrack_real.so",
        "frida-agent-64.so",
        "libvaF+.so",
        "librfbinder-cpp.so",
        "frida-agent-32.so",
        "libva-native.so",
        "libwhale.edxp.so",
        "libriru_edxp.so",
        "libriru_snet-tweak-riru.so",
        "libriru_edxposed.so"
    )

    val suspiciousFileNames = listOf(
        "daemonsu",
        "pegasus.apk",
        "androVM-prop",
        "busybox",
        ".coldboot_init",
        "temp_su",
        "init.magisk.rc",
        "baservice",
        "badamon",
        "droid4x-prop",
        "ttVM-prop",
        "igpi",
        "qemu_props",
        "giefroot",
        "microvirt-prop",
        "smsdamon",
        "smsservice",
        "libimcrc_64.so",
        "wland",
        "microvirtd",
        "libinjector.so",
        "nox-prop",
        "su2",
        "sbin_orig",
        "magisk",
        "supersu",
        ".author"
    )

}
