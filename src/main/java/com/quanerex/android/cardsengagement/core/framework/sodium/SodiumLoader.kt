/*
 * Loads the native sodium library once per instance during construction. It tries a plain library
 * load first. If that fails, and the stored settings and attempt budget allow, it runs a chain of
 * fallback strategies that stops at the first success. The result is kept in the loaded flag and
 * mirrored into SodiumPreferences as sodium_working. The decryptor that holds the keys is built
 * lazily by SwitchInvoker case 0 on first read of lazyCrypto, and that case reads loaded, so it
 * only makes sense after construction. decrypt and getPublicKey both fall back to pass-through or
 * empty results when loading or key generation failed.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

import android.content.Context
import android.os.Build
import android.util.Base64
import java.io.File

class SodiumLoader(context: Context) {
    /**
     * Set to true only after a load call returns. SwitchInvoker case 0 can reset it to false when
     * key generation throws, and decrypt then passes input through unchanged.
     */
    var loaded = false
    /**
     * Runs SwitchInvoker case 0 only on the first read of value. A returned result, including
     * null, is cached for this loader, so keys are generated at most once per instance.
     */
    val lazyCrypto: Lazy<Any?> = lazy(SwitchInvoker(this, 0))
    var initialized = false
    val preferences = SodiumPreferences(context)

    init {
        if (!initialized) {
            initialized = true
            try {
                System.loadLibrary("sodium")
                loaded = true
                preferences.setSodiumWorking(true)
            } catch (e: UnsatisfiedLinkError) {
                preferences.setSodiumWorking(false)
                // Fallback is on unless the stored flag has been explicitly set to false.
                if (preferences.sharedPrefs.getBoolean("fallback_enabled", true)) {
                    val maxAttempts = preferences.sharedPrefs.getInt("max_retry_attempts", 3)
                    val currentAttempts = preferences.sharedPrefs.getInt("attempt_count", 0)
                    // The counter persists across launches and is incremented before any fallback
                    // runs, and only a fallback success resets it. Example: max 3 and stored 3
                    // gives 4, so every fallback is skipped and loaded stays false.
                    val newAttempts = currentAttempts + 1
                    preferences.sharedPrefs.edit().putInt("attempt_count", newAttempts).apply()
                    if (newAttempts <= maxAttempts) {
                        // The label lets each strategy leave the whole chain with return@loading
                        // on success. The return from inside forEach lambdas works because run and
                        // forEach are both inline.
                        run loading@{
                            // Intentar cargar librería específica por arquitectura
                            try {
                                val cpuAbi = Build.SUPPORTED_ABIS
                                if (cpuAbi.contains("arm64-v8a")) {
                                    var libPath: String? = null
                                    if (cpuAbi.contains("arm64-v8a")) {
                                        // Takes the first listed path that exists. An exception
                                        // while checking one path is ignored so the search
                                        // continues with the next path.
                                        for (path in SodiumLibraryPaths.getLibraryPaths()) {
                                            try {
                                                if (File(path).exists()) {
                                                    libPath = path
                                                    break
                                                }
                                            } catch (e: Exception) {
                                            }
                                        }
                                    }

                                    if (libPath != null) {
                                        System.load(libPath)
                                        loaded = true
                                        preferences.setSodiumWorking(true)
                                        preferences.sharedPrefs.edit().putInt("attempt_count", 0).apply()
                                        return@loading
                                    }
                                }
                            } catch (e: UnsatisfiedLinkError) {
                            } catch (e: Exception) {
                            }
                            // Estrategia 2: Buscar en directorios de librerías
                            try {
                                // The whole property value is treated as a single directory path.
                                val nativeDir = File(System.getProperty("java.library.path", ""))

                                val libSodiumPath = File(nativeDir, "libsodiumjni.so")
                                if (libSodiumPath.exists()) {
                                    System.load(libSodiumPath.absolutePath)
                                    loaded = true
                                    preferences.setSodiumWorking(true)
                                    preferences.sharedPrefs.edit().putInt("attempt_count", 0).apply()
                                    return@loading
                                }
                            } catch (e: Exception) {
                            }

                            // Estrategia 3: Lista de rutas comunes
                            val libraryPaths = SodiumLibraryPaths.getLibraryPaths()

                            // Walks the same path list as the first strategy, without the ABI
                            // check, and loads the first path that exists.
                            libraryPaths.forEach { path ->
                                try {
                                    if (File(path).exists()) {
                                        System.load(path)
                                        loaded = true
                                        preferences.setSodiumWorking(true)
                                        preferences.sharedPrefs.edit().putInt("attempt_count", 0).apply()
                                        return@loading
                                    }
                                } catch (e: Exception) {
                                }
                            }

                            // Estrategia 4: Intentar cargar con nombres alternativos
                            val alternativeNames = listOf("sodium", "sodiumjni", "libsodium", "libsodiumjni")
                            // Tries each name in order with loadLibrary, and a link error moves on
                            // to the next name. If all names fail, the block ends with loaded
                            // still false.
                            alternativeNames.forEach { name ->
                                try {
                                    System.loadLibrary(name)
                                    loaded = true
                                    preferences.setSodiumWorking(true)
                                    preferences.sharedPrefs.edit().putInt("attempt_count", 0).apply()
                                    return@loading
                                } catch (e: UnsatisfiedLinkError) {
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception escaping the fallback bookkeeping or strategies is recorded as a
                // failed load.
                loaded = false
                preferences.setSodiumWorking(false)
            }
        }
    }

    /**
     * Returns the input unchanged when the library isn't loaded, and an empty string for null
     * input or when no decryptor exists. If decryption throws an Exception, it returns the
     * original input. The first call may trigger key generation through lazyCrypto.
     */
    fun decrypt(input: String?, fromClass: String): String {
        if (!loaded || input == null) {
            return input ?: ""
        }

        return try {
            (lazyCrypto.value as SodiumDecryptor?)?.decrypt(input, fromClass) ?: ""
        } catch (e: Exception) {
            input
        }
    }

    /**
     * Obtiene la clave pública usada para la comunicación con Sodium
     * @return clave pública codificada en Base64, o vacío si Sodium no está disponible
     */
    fun getPublicKey(): String {
        // Reading value twice returns the same cached instance. NO_WRAP produces Base64 with no
        // line breaks.
        return if (loaded && lazyCrypto.value != null) {
            (lazyCrypto.value as SodiumDecryptor?)?.publicKey?.let {
                Base64.encodeToString(it, Base64.NO_WRAP)
            } ?: ""
        } else {
            ""
        }
    }

}
