/*
 * Holds one static, ordered map from style-flag key strings to customization objects, filled once
 * when the class loads. Each key joins the active flags in a fixed order (link, color, size, bold,
 * underlined), so link plus color plus bold is looked up as "linkcolorbold", while "linkboldcolor"
 * finds nothing and get returns null. Values are typed Object, so callers must cast to the type
 * they expect. The class cannot be instantiated outside itself, and the shared instance carries no
 * state of its own. The map is public and mutable, so any code can add or replace entries after
 * loading.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory;

import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.ColorCustomization;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.ColorFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.ColorFontWeightFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.ColorFontWeightSizeFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.ColorLinkStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.ColorSizeFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.ColorSizeLinkStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.ColorUnderlineFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.ColorUnderlineSizeFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.FontColorCustomization;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.FontWeightColorLinkStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.FontWeightColorSizeLinkStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.FontWeightFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.FontWeightLinkStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.FontWeightUnderlineFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.FullLinkStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.FullStyleFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.LinkOnlyStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.SimpleUnderlineFactory;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.SizeLinkStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.UnderlineColorLinkStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.UnderlineColorSizeLinkStyle;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.UnderlineCustomization;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.UnderlineFontColorCustomization;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.UnderlineLinkStyle;

import java.util.LinkedHashMap;

public final class CustomizationRegistry {

    /**
     * Singleton handle with no fields of its own; all lookups go through the static map, so this
     * reference is not needed to read it.
     */
    public static final CustomizationRegistry instance = new CustomizationRegistry();

    // Maps each combination of link, color, size, bold and underlined to its customization
    public static final LinkedHashMap<String, Object> customizations = new LinkedHashMap<>();

    static {
        // Entries that include a link; the key always starts with "link" and the remaining flags
        // follow in the fixed order.
        customizations.put("link", new LinkOnlyStyle());
        customizations.put("linkcolor", new ColorLinkStyle());
        customizations.put("linkbold", new FontWeightLinkStyle());
        customizations.put("linksize", new SizeLinkStyle());
        customizations.put("linkunderlined", new UnderlineLinkStyle());
        // Two-flag and larger link keys keep color before size, size before bold and bold before
        // underlined; a key built in any other order is absent.
        customizations.put("linkcolorsize", new ColorSizeLinkStyle());
        customizations.put("linkcolorbold", new FontWeightColorLinkStyle());
        customizations.put("linkcolorunderlined", new UnderlineColorLinkStyle());
        customizations.put("linkcolorsizebold", new FontWeightColorSizeLinkStyle());
        customizations.put("linkcolorsizeunderlined", new UnderlineColorSizeLinkStyle());
        customizations.put("linkcolorsizeboldunderlined", new FullLinkStyle());

        // Keys without a link but with color, again with the rest of the flags in order.
        customizations.put("color", new ColorFactory());
        customizations.put("colorsize", new ColorSizeFactory());
        customizations.put("colorbold", new ColorFontWeightFactory());
        customizations.put("colorunderlined", new ColorUnderlineFactory());
        customizations.put("colorsizebold", new ColorFontWeightSizeFactory());
        customizations.put("colorsizeunderlined", new ColorUnderlineSizeFactory());
        customizations.put("colorsizeboldunderlined", new FullStyleFactory());

        // Keys that start at size: neither link nor color is set. The key string, not the class
        // name, decides which object a lookup returns.
        customizations.put("size", new ColorCustomization());
        customizations.put("sizebold", new FontColorCustomization());
        customizations.put("sizeunderlined", new UnderlineCustomization());
        customizations.put("sizeboldunderlined", new UnderlineFontColorCustomization());

        // Keys with only bold and/or underlined set. Twenty-five keys are registered in total.
        customizations.put("bold", new FontWeightFactory());
        customizations.put("boldunderlined", new FontWeightUnderlineFactory());
        customizations.put("underlined", new SimpleUnderlineFactory());
    }

    /**
     * Private so that the static instance above is the only object of this class.
     */
    private CustomizationRegistry() {
    }

}
