package com.quanerex.android.uicomponents.toolbar.initialization

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.uicomponents.toolbar.AndesColorIds
import com.quanerex.android.uicomponents.toolbar.AndesColorResIds
import com.quanerex.android.uicomponents.toolbar.FontResources
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarDimenIds
import com.quanerex.android.uicomponents.toolbar.ToolbarStringIds
import com.google.android.material.color.MaterialColors

/**
 * Default implementation that orchestrates Toolbar initialization.
 * 
 * Responsibilities:
 * - Coordinates configuration of all Toolbar components
 * - Resolves and applies colors based on current theme
 * - Configures sizes following design tokens
 * - Sets up fonts and typography
 * - Applies semantic attributes for accessibility
 * 
 * This is the core implementation of ToolbarInitializer, containing
 * all the initialization logic and orchestration code.
 * 
 * The initializer is responsible for:
 * 1. Loading resources for the current theme
 * 2. Setting sizes following design tokens
 * 3. Configuring mandatory semantic attributes (content description, heading)
 * 
 * @see ToolbarInitializer for the interface contract
 */
open class DefaultToolbarInitializer : ToolbarInitializer {
    
    /**
     * Initializes all Toolbar components with default configuration.
     * 
     * Initialization sequence:
     * 1. Configure title (text size and color)
     * 2. Configure navigation (icon color)
     * 3. Configure background (brand fill color)
     * 4. Configure elevation and shadow
     * 5. Configure content insets and layout
     * 6. Load and apply fonts (with fallback)
     * 7. Apply accessibility attributes
     * 
     * Subclasses can override to customize behavior or add
     * additional initialization logic.
     * 
     * @param toolbar The Toolbar instance to initialize
     * @param context The context for resource resolution
     */
    override fun initialize(toolbar: MeliToolbar, context: Context) {
        // Configure title
        configureTitle(toolbar, context)
        
        // Configure navigation icons
        configureNavigation(toolbar, context)
        
        // Configure background and elevation
        configureBackground(toolbar, context)
        
        // Configure content and layout
        configureContent(toolbar, context)
        
        // Load and apply fonts
        loadAndApplyFonts(toolbar, context)
        
        // Apply accessibility
        applyAccessibility(toolbar, context)
    }
    
    /**
     * Configures title text appearance.
     * 
     * Sets:
     * - Text size from design tokens
     * - Text color from Andes tokens (with fallback)
     * - Navigation icon color from Andes tokens (with fallback)
     * 
     * @param toolbar The Toolbar instance to configure
     * @param context The context for resource resolution
     */
    protected open fun configureTitle(
        toolbar: MeliToolbar,
        context: Context
    ) {
        // Set title size from design tokens
        toolbar.setTextSize(
            toolbar.resources.getDimension(ToolbarDimenIds.ui_components_toolbar_text_size),
        )
        
        // Set title color from Andes tokens
        toolbar.setTextColor(
            MaterialColors.getColor(context, AndesColorIds.andesColorGray900, ResourcesCompat.getColor(toolbar.resources, AndesColorResIds.andes_color_gray_900, context.theme)),
        )
        
        // Set navigation icon color
        toolbar.setIconColor(
            MaterialColors.getColor(context, AndesColorIds.andesColorGray900, ResourcesCompat.getColor(toolbar.resources, AndesColorResIds.andes_color_gray_900, context.theme)),
        )
        
        // Set a blank title when none is set
        if (toolbar.title.isNullOrEmpty()) {
            // A single space is non-empty, so the title counts as set from here on. Only a null or
            // empty title is replaced; any other text is kept.
            toolbar.title = " "
        }
        
        // This runs after the gray-900 icon color above and passes the text-brand token, with the
        // gray-900 resource as the color given alongside it. Keep this order if the icon is meant
        // to end with this call's value.
        toolbar.setIconColor(
            MaterialColors.getColor(context, AndesColorIds.andesColorTextBrand, ResourcesCompat.getColor(toolbar.resources, AndesColorResIds.andes_color_gray_900, context.theme)),
        )
        
        // This takes the dimension resource id, while setTextSize above received the already
        // resolved pixel value.
        toolbar.setTitleSize(ToolbarDimenIds.ui_components_toolbar_text_size)
        
        // The title color uses the text-brand token, with the gray-900 resource as the color
        // passed with it, as the icon call above does.
        toolbar.setTitleColorInt(
            MaterialColors.getColor(context, AndesColorIds.andesColorTextBrand, ResourcesCompat.getColor(toolbar.resources, AndesColorResIds.andes_color_gray_900, context.theme)),
        )
    }
    
    /**
     * Configures navigation icons appearance.
     * 
     * @param toolbar The Toolbar instance to configure
     * @param context The context for resource resolution
     */
    protected open fun configureNavigation(
        toolbar: MeliToolbar,
        context: Context
    ) {
        // Navigation icon color is already configured in configureTitle
        // This method is available for additional navigation-specific configuration
        // such as custom navigation icons or touch targets
    }
    
    /**
     * Configures background and elevation.
     * 
     * Sets:
     * - Background color from brand fill token
     * - Elevation shadow for depth effect
     * 
     * @param toolbar The Toolbar instance to configure
     * @param context The context for resource resolution
     */
    protected open fun configureBackground(
        toolbar: MeliToolbar,
        context: Context
    ) {
        // Set background from Andes brand fill token
        toolbar.setBackgroundInt(
            MaterialColors.getColor(context, AndesColorIds.andesColorFillBrand, ResourcesCompat.getColor(toolbar.resources, AndesColorResIds.andes_color_yellow_500, context.theme)),
        )
        
        // Set elevation from design tokens
        toolbar.setElevation(
            toolbar.resources.getDimension(ToolbarDimenIds.ui_components_toolbar_shadow_height),
        )
    }
    
    /**
     * Configures content and layout properties.
     * 
     * Sets:
     * - Content insets to zero for edge-to-edge layout
     * 
     * @param toolbar The Toolbar instance to configure
     * @param context The context for resource resolution
     */
    protected open fun configureContent(
        toolbar: MeliToolbar,
        context: Context
    ) {
        // Remove blank space at left of title and between navigation
        toolbar.setContentInsetStartWithNavigation(0)
    }
    
    /**
     * Loads and applies Andes typography with fallback support.
     * 
     * Loads Andes fonts with fallback chain:
     * 1. Try to load the specified font family
     * 2. Fall back to system default font if load fails
     * 
     * @param toolbar The Toolbar instance to configure
     * @param context The context for resource resolution
     */
    protected open fun loadAndApplyFonts(
        toolbar: MeliToolbar,
        context: Context
    ) {
        // Load Andes Regular font with fallback
        val typefaceRes = FontResources.andes_font_regular
        // When there is no title view, no font is loaded and no metric is recorded.
        toolbar.toolbarTextView?.let { titleView ->
            val typeface = try {
                // Only Resources.NotFoundException is caught here. Any other exception from
                // loading the font propagates out of initialize and skips the accessibility step
                // that follows.
                ResourcesCompat.getFont(context, typefaceRes)
            } catch (e: Resources.NotFoundException) {
                // This uses the same metric name the deferred path uses for its generic font
                // errors, so both paths are counted together.
                AppMonitoring.metrics.recordCount(
                    "error_loading_font_deferred",
                    1,
                    mapOf("Font resource not found" to (e.message ?: "unknown")),
                )
                // The system default font keeps the title rendering when the Andes font resource
                // is missing.
                Typeface.DEFAULT
            }
            
            // Apply typeface to title
            titleView.typeface = typeface
        }
    }
    
    /**
     * Applies accessibility attributes to Toolbar components.
     * 
     * Sets:
     * - Navigation content description for screen readers
     * - Title as heading element for accessibility
     * - Focus announcement for keyboard and assistive technologies
     * 
     * @param toolbar The Toolbar instance to configure
     * @param context The context for resource resolution
     */
    protected open fun applyAccessibility(
        toolbar: MeliToolbar,
        context: Context
    ) {
        // Set navigation content description for accessibility
        toolbar.setNavigationContentDescription(
            context.getString(ToolbarStringIds.ui_components_action_back_description),
        )
        
        // Announce focus for accessibility
        toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        
        // Register flag for screen reader heading
        toolbar.toolbarTextView?.let { titleView ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // API 28 (P) and above expose the heading attribute directly on the view. Older
                // versions go through the toolbar's own helper.
                titleView.isAccessibilityHeading = true
            } else {
                toolbar.setAccessibilityHeading(titleView)
            }
        }
    }
}
