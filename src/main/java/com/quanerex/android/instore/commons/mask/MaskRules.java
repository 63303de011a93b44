package com.quanerex.android.instore.commons.mask;

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.pii.SensitiveDataType;

import java.util.ArrayList;

/**
 * Contains the default mask rules.
 **/
@SuppressWarnings("javadoc")
public final class MaskRules {

    public static final MaskRules INSTANCE = new MaskRules();

    private MaskRules(){}

    /**
     * Creates one rule per {@link SensitiveDataType}, using its default mask pattern.
     */
    public static ArrayList<MaskRule> createMaskList() {
        // The list holds one rule per enum constant, in declaration order.
        final SensitiveDataType[] types = SensitiveDataType.values();

        // Sized to the constant count up front, so adding never grows it.
        final ArrayList<MaskRule> result = new ArrayList<>(types.length);
        for(final SensitiveDataType type : types) {
            // Each rule gets its own PatternMask built from the type's default pattern.
            result.add(new MaskRule(type, new PatternMask(type.getDefaultMaskPattern())));
        }

        // A fresh list on every call, so callers may modify it freely.
        return result;
    }
}
