package com.quanerex.android.uicomponents.toolbar.initialization

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.AndesColorIds
import com.quanerex.android.uicomponents.toolbar.AndesColorResIds
import com.quanerex.android.uicomponents.toolbar.FontResources
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarDimenIds
import com.quanerex.android.uicomponents.toolbar.ToolbarStringIds
import com.quanerex.android.uicomponents.toolbar.cache.ToolbarResourceCache

/**
 * Initializer that applies the optimized initialization path.
 * 
 * Optimizations applied:
 * - Resource resolution caching (ToolbarResourceCache)
 * - Font loading and accessibility configuration deferred to a PreDrawListener
 *   (ToolbarPreDrawListener), which is removed when the Toolbar is detached
 * 
 * The "ff_simplified_title_accessibility" feature flag decides whether the
 * title gets the default typeface right away.
 * 
 * @see DefaultToolbarInitializer for unoptimized initialization
 * @see ToolbarPreDrawListener for deferred post-inflation work
 */
open class FeatureFlagToolbarInitializer : ToolbarInitializer {
    
    /**
     * Initializes Toolbar components using cached resource resolution.
     * 
     * Colors and dimensions are resolved through [ToolbarResourceCache]. Font loading
     * and accessibility configuration are scheduled through a PreDrawListener, and a
     * [ToolbarAttachStateListener] removes that listener when the Toolbar is detached.
     * 
     * @param toolbar The Toolbar instance to initialize
     * @param context The context for resource resolution
     */
    override fun initialize(toolbar: MeliToolbar, context: Context) {
        // Set title size and colors from cached resources
        toolbar.setTextSize(
            ToolbarResourceCache.getDimension(toolbar.resources, ToolbarDimenIds.ui_components_toolbar_text_size),
        )
        // These are the same token and resource pairs, in the same order, as
        // DefaultToolbarInitializer.configureTitle, but resolved through ToolbarResourceCache.
        toolbar.setTextColor(
            ToolbarResourceCache.getColor(
                context,
                toolbar.resources,
                AndesColorIds.andesColorGray900,
                AndesColorResIds.andes_color_gray_900,
            ),
        )
        toolbar.setIconColor(
            ToolbarResourceCache.getColor(
                context,
                toolbar.resources,
                AndesColorIds.andesColorGray900,
                AndesColorResIds.andes_color_gray_900,
            ),
        )
        
        // Set a blank title when none is set
        if (toolbar.title.isNullOrEmpty()) {
            // A single space is non-empty, so only a null or empty title is replaced and existing
            // text is kept.
            toolbar.title = " "
        }
        
        // This comes after the gray-900 icon color above and passes the text-brand token, with the
        // gray-900 resource as the color given alongside it.
        toolbar.setIconColor(
            ToolbarResourceCache.getColor(
                context,
                toolbar.resources,
                AndesColorIds.andesColorTextBrand,
                AndesColorResIds.andes_color_gray_900,
            ),
        )
        toolbar.setTitleSize(ToolbarDimenIds.ui_components_toolbar_text_size)
        toolbar.setTitleColorInt(
            ToolbarResourceCache.getColor(
                context,
                toolbar.resources,
                AndesColorIds.andesColorTextBrand,
                AndesColorResIds.andes_color_gray_900,
            ),
        )
        
        // Set background and elevation
        toolbar.setBackgroundInt(
            ToolbarResourceCache.getColor(
                context,
                toolbar.resources,
                AndesColorIds.andesColorFillBrand,
                AndesColorResIds.andes_color_yellow_500,
            ),
        )
        toolbar.setElevation(
            ToolbarResourceCache.getDimension(toolbar.resources, ToolbarDimenIds.ui_components_toolbar_shadow_height),
        )
        
        // Remove blank space at left of title and between navigation
        toolbar.setContentInsetStartWithNavigation(0)
        
        // The flag is read synchronously with a default of false. When it is off, the title gets
        // Typeface.DEFAULT right away, until the deferred font load applies the Andes font. When
        // it is on, the title keeps its current typeface until then.
        if (!FeatureFlagChecker.isFeatureEnabled("ff_simplified_title_accessibility", false)) {
            toolbar.toolbarTextView?.typeface = Typeface.DEFAULT
        }
        
        // Register pre-draw work and remove it once the toolbar is detached
        val preDrawListener = ToolbarPreDrawListener(toolbar, this, context)
        // ViewTreeObserver throws IllegalStateException when used after it is no longer alive. If
        // it is not alive, the pre-draw work is never scheduled.
        if (toolbar.viewTreeObserver.isAlive) {
            toolbar.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
        // This is added even when the pre-draw listener was not, so every initialize call
        // registers its own detach listener for its own pre-draw listener.
        toolbar.addOnAttachStateChangeListener(ToolbarAttachStateListener(toolbar, preDrawListener))
    }
    
    // ============================================================================
    // COMPANION OBJECT (Static Members/Methods)
    // ============================================================================

    companion object {
    
        /**
         * Configures accessibility attributes for the Toolbar.
         * 
         * This method encapsulates accessibility configuration for reuse in post-inflation handlers.
         * It configures navigation content description and title heading attributes, both of which
         * are essential for screen readers and assistive technologies.
         * 
         * **Accessibility Configuration:**
         * 
         * 1. **Navigation Content Description**: A descriptive label for the navigation button
         *    (typically the back button) that screen readers announce to users.
         * 
         * 2. **Title Heading Attribute**: Marks the toolbar title as an accessibility heading,
         *    allowing screen reader users to navigate directly to the title using heading navigation
         *    commands. Uses different APIs based on Android version.
         * 
         * **Error Handling Strategy:**
         * 
         * Accessibility configuration failures are non-critical to toolbar functionality. All
         * exceptions are caught and tracked via remote logging, but they do not propagate up
         * the call stack.
         * 
         * @param toolbar The Toolbar instance to configure accessibility attributes on
         * @param initializer The ToolbarInitializer instance (not accessed directly)
         * @param context The context to access string resources from. The method calls
         *                `context.getString()` to retrieve the navigation content description text.
         */
        @JvmStatic
        @JvmName("configureAccessibilityDeferred")
        internal fun configureAccessibilityDeferred(
            toolbar: MeliToolbar,
            initializer: FeatureFlagToolbarInitializer,
            context: Context,
        ) {
            // Any exception is counted and swallowed, so the caller never sees it. Steps after the
            // one that failed are skipped.
            try {
                // Set navigation content description for accessibility
                toolbar.setNavigationContentDescription(
                    context.getString(ToolbarStringIds.ui_components_action_back_description),
                )
                
                // Announce focus for accessibility
                toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                
                // Register flag for screen reader heading
                toolbar.toolbarTextView?.let { titleView ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // API 28 (P) and above use the view attribute; older versions use the
                        // toolbar helper.
                        titleView.isAccessibilityHeading = true
                    } else {
                        toolbar.setAccessibilityHeading(titleView)
                    }
                }
            } catch (e: Exception) {
                // Accessibility configuration failed, but this is non-critical
                // to toolbar functionality. The toolbar will still work without
                // these accessibility enhancements.
                AppMonitoring.metrics.recordCount(
                    "error_configuring_accessibility_deferred",
                    1,
                    mapOf("error" to (e.message ?: "unknown")),
                )
            }
        }

        /**
         * Loads the Andes regular font and applies it to the Toolbar title.
         * 
         * The typeface is taken from [ToolbarResourceCache] when available; otherwise it is
         * loaded from resources, falling back to [Typeface.DEFAULT], and stored in the cache.
         * On failure the error is tracked via remote logging and [Typeface.DEFAULT] is cached
         * and applied instead.
         * 
         * @param toolbar The Toolbar whose title receives the typeface
         * @param initializer The ToolbarInitializer instance (not accessed directly)
         * @param context The context used to load the font resource
         */
        @JvmStatic
        @JvmName("loadFontDeferred")
        internal fun loadFontDeferred(
            toolbar: MeliToolbar,
            initializer: FeatureFlagToolbarInitializer,
            context: Context,
        ) {
            val typefaceRes = FontResources.andes_font_regular
            try {
                // When there is no title view, nothing is loaded, cached or applied.
                toolbar.toolbarTextView?.let { titleView ->
                    val cachedTypeface = ToolbarResourceCache.getTypeface(typefaceRes)
                    // A cache hit skips resource loading entirely and applies whatever typeface
                    // was stored for this id, including a fallback stored by an earlier failure.
                    if (cachedTypeface != null) {
                        titleView.typeface = cachedTypeface
                    } else {
                        // getFont can return null when the font cannot be retrieved. The default
                        // typeface is then cached and applied as if it had loaded.
                        val typeface = ResourcesCompat.getFont(context, typefaceRes) ?: Typeface.DEFAULT
                        ToolbarResourceCache.putTypeface(typefaceRes, typeface)
                        titleView.typeface = typeface
                    }
                }
            } catch (e: Resources.NotFoundException) {
                // NotFoundException is a RuntimeException, so this catch must stay before the
                // generic Exception catch or it would never be reached.
                AppMonitoring.metrics.recordCount(
                    "meli_toolbar_Font_resource_not_found",
                    1,
                    mapOf("Font resource not found" to (e.message ?: "unknown")),
                )
                // The fallback is stored under the font id, so the next call finds a cached entry
                // instead of loading the resource again.
                val typeface = Typeface.DEFAULT
                ToolbarResourceCache.putTypeface(typefaceRes, typeface)
                toolbar.toolbarTextView?.typeface = typeface
            } catch (e: Exception) {
                // This covers any other failure in the block above, including cache access or
                // applying the typeface. The title still ends with Typeface.DEFAULT.
                AppMonitoring.metrics.recordCount(
                    "error_loading_font_deferred",
                    1,
                    mapOf("Error loading font deferred" to (e.message ?: "unknown")),
                )
                val typeface = Typeface.DEFAULT
                ToolbarResourceCache.putTypeface(typefaceRes, typeface)
                toolbar.toolbarTextView?.typeface = typeface
            }
        }
    }
}
