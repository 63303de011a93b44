/*
 * Caches toolbar resources in three bounded LRU caches held by one process-wide object:
 * dimensions, theme-dependent colors and typefaces. Each cache is guarded by synchronizing on the
 * cache itself, so reads and writes of one kind of resource never interleave. Failed dimension and
 * color lookups record a monitoring count and return 0f or Color.TRANSPARENT instead of throwing.
 * A feature flag picks between two color paths, and both key entries by a theme hash that is
 * computed once and then shared by every call. Typefaces are only stored and read here, never
 * loaded.
 */
package com.quanerex.android.uicomponents.toolbar.cache

import android.content.Context
import android.content.res.Resources
import android.content.res.Resources.NotFoundException
import android.graphics.Color
import android.graphics.Typeface
import android.util.LruCache
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.google.android.material.color.MaterialColors

object ToolbarResourceCache {

    /**
     * Capacities count entries, because LruCache's default sizeOf returns 1 for each entry;
     * putting an eleventh typeface evicts the least recently used one.
     */
    private val dimensionCache = LruCache<Int, Float>(50)
    private val colorCache = LruCache<String, Int>(100)
    private val typefaceCache = LruCache<Int, Typeface>(10)
    
    /**
     * Taken from the theme of the first context passed in and then reused for every later call,
     * whatever context that call passes; the volatile read plus the lock give double-checked,
     * once-only initialization.
     */
    @Volatile
    private var themeHash: Int? = null
    private val lock = Any()

    fun getDimension(resources: Resources, @DimenRes resId: Int): Float {
        return synchronized(dimensionCache) {
            // Only successful lookups are stored, so a missing resource is tried again, and
            // recorded again, on each call. The whole lookup runs while holding the cache lock.
            dimensionCache[resId] ?: run {
                try {
                    resources.getDimension(resId).also {
                        dimensionCache.put(resId, it)
                    }
                } catch (e: NotFoundException) {
                    AppMonitoring.metrics.recordCount("meli_toolbar_dimension_not_found", 1, mapOf(
                        "resource_id" to resId.toString(),
                        "error" to (e.message ?: "unknown")
                    ))
                    0f
                } catch (e: Exception) {
                    AppMonitoring.metrics.recordCount("meli_toolbar_dimension_error", 1, mapOf(
                        "resource_id" to resId.toString(),
                        "error" to (e.message ?: "unknown")
                    ))
                    0f
                }
            }
        }
    }

    /**
     * Returns the color of the theme attribute, or the color of fallbackRes when the attribute is
     * not set in the theme.
     */
    fun getColor(context: Context, resources: Resources, @AttrRes attrRes: Int, @ColorRes fallbackRes: Int): Int {
        if (FeatureFlagChecker.isFeatureEnabled("ff_simplified_title_accessibility", false)) {
            // Optimized path: calculate hash once and cache aggressively
            val currentThemeHash = themeHash ?: synchronized(lock) {
                themeHash ?: context.theme.hashCode().also { themeHash = it }
            }

            // Example: theme hash 42, attrRes 7 and fallbackRes 9 give the key "42_7_9".
            val cacheKey = "${currentThemeHash}_${attrRes}_${fallbackRes}"

            // Return the cached color if it is already resolved
            synchronized(colorCache) {
                colorCache[cacheKey]?.let { return it }
            }

            // The color is resolved outside the cache lock, so two threads can resolve the same
            // key at the same time.
            val color = try {
                val fallbackColor = ResourcesCompat.getColor(resources, fallbackRes, context.theme)
                MaterialColors.getColor(context, attrRes, fallbackColor)
            } catch (e: NotFoundException) {
                AppMonitoring.metrics.recordCount("meli_toolbar_color_not_found", 1, mapOf(
                    "attr_res" to attrRes.toString(),
                    "fallback_color_res" to fallbackRes.toString(),
                    "error" to (e.message ?: "unknown")
                ))
                Color.TRANSPARENT
            } catch (e: Exception) {
                AppMonitoring.metrics.recordCount("meli_toolbar_color_error", 1, mapOf(
                    "attr_res" to attrRes.toString(),
                    "fallback_color_res" to fallbackRes.toString(),
                    "error" to (e.message ?: "unknown")
                ))
                Color.TRANSPARENT
            }

            // Checked again before inserting, so if another thread stored this key in the
            // meantime, its value is kept and returned. On this path a TRANSPARENT result from a
            // failed lookup is cached as well.
            synchronized(colorCache) {
                return colorCache.get(cacheKey) ?: run {
                    colorCache.put(cacheKey, color)
                    color
                }
            }
        } else {
            // Resolve the color while holding the cache lock
            return resolveColor(context, resources, attrRes, fallbackRes)
        }
    }

    /**
     * The lookup and the insert both happen under the colorCache lock, and only successful
     * resolutions are cached, so errors are retried on later calls.
     */
    private fun resolveColor(
        context: Context,
        resources: Resources,
        @AttrRes attrRes: Int,
        @ColorRes fallbackRes: Int
    ): Int {
        // Calculate theme hash once
        val currentThemeHash = themeHash ?: synchronized(lock) {
            themeHash ?: context.theme.hashCode().also { themeHash = it }
        }
        
        val cacheKey = "${currentThemeHash}_${attrRes}_${fallbackRes}"
        
        return synchronized(colorCache) {
            colorCache[cacheKey] ?: try {
                val fallbackColor = ResourcesCompat.getColor(resources, fallbackRes, context.theme)
                val resolvedColor = MaterialColors.getColor(context, attrRes, fallbackColor)
                colorCache.put(cacheKey, resolvedColor)
                resolvedColor
            } catch (e: NotFoundException) {
                AppMonitoring.metrics.recordCount("meli_toolbar_color_not_found", 1, mapOf(
                    "attr_res" to attrRes.toString(),
                    "fallback_color_res" to fallbackRes.toString(),
                    "error" to (e.message ?: "unknown")
                ))
                Color.TRANSPARENT
            } catch (e: Exception) {
                AppMonitoring.metrics.recordCount("meli_toolbar_color_error", 1, mapOf(
                    "attr_res" to attrRes.toString(),
                    "fallback_color_res" to fallbackRes.toString(),
                    "error" to (e.message ?: "unknown")
                ))
                Color.TRANSPARENT
            }
        }
    }

    /**
     * Returns null when fontRes was never stored or has since been evicted.
     */
    fun getTypeface(@FontRes fontRes: Int): Typeface? {
        return synchronized(typefaceCache) {
            typefaceCache[fontRes]
        }
    }

    fun putTypeface(@FontRes fontRes: Int, typeface: Typeface) {
        synchronized(typefaceCache) {
            typefaceCache.put(fontRes, typeface)
        }
    }
}
