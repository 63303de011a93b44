package com.mercadopago.android.prepaid.common.util;

import androidx.annotation.Nullable;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy;
import com.quanerex.android.andesui.message.type.AndesMessageType;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.NotificationPanel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * StyleMapper
 * <br>
 * Maps {@link Button} and {@link NotificationPanel} style types to AndesUI types via lookup tables.
 *
 * <br><br>
 * Related types:
 * - {@link AndesButtonHierarchy} target hierarchy enum from AndesUI
 * - {@link AndesMessageType} target message type enum from AndesUI
 * - {@link com.mercadopago.android.prepaid.common.dto.Button} source style type (e.g. "button1")
 * - {@link NotificationPanel} source style type (e.g. "success")
 */
public final class StyleMapper {
    private StyleMapper() {
    }

    /** {@link com.mercadopago.android.prepaid.common.dto.Button} types: "button1", "button2", "button3". */
    public static final Map<String, AndesButtonHierarchy> buttonHierarchies;
    static {
        // The table is wrapped unmodifiable, so later put calls throw
        // UnsupportedOperationException. Keys are matched exactly and case-sensitively. "button1"
        // maps to TRANSPARENT, not LOUD.
        final Map<String, AndesButtonHierarchy> map = new HashMap<>();
        map.put("button1", AndesButtonHierarchy.TRANSPARENT);
        map.put("button2", AndesButtonHierarchy.LOUD);
        map.put("button3", AndesButtonHierarchy.QUIET);
        buttonHierarchies = Collections.unmodifiableMap(map);
    }

    /** {@link com.mercadopago.android.prepaid.common.dto.NotificationPanel} types: "warning", "neutral", "success", "error". */
    public static final Map<String, AndesMessageType> messageTypes;
    static {
        // The table is wrapped unmodifiable and its keys are case-sensitive, so "Error" is
        // unmapped and falls back to NEUTRAL.
        final Map<String, AndesMessageType> map = new HashMap<>();
        map.put("warning", AndesMessageType.WARNING);
        map.put("neutral", AndesMessageType.NEUTRAL);
        map.put("success", AndesMessageType.SUCCESS);
        map.put("error", AndesMessageType.ERROR);
        messageTypes = Collections.unmodifiableMap(map);
    }

    /**
     * Fallback hierarchy for unmapped {@link com.mercadopago.android.prepaid.common.dto.Button} types
     */
    public static final AndesButtonHierarchy defaultHierarchy = AndesButtonHierarchy.LOUD;

    /**
     * Neutral fallback message type for unmapped {@link com.mercadopago.android.prepaid.common.dto.NotificationPanel} types
     */
    public static final AndesMessageType defaultMessageType = AndesMessageType.NEUTRAL;

    /**
     * The button must be non-null. A null buttonConfig resolves to defaultHierarchy.
     */
    public static void applyHierarchy(final AndesButton button, final Button buttonConfig) {
        button.setHierarchy(resolveHierarchy(buttonConfig));
    }


    /**
     * The message must be non-null. A null panel yields NEUTRAL type and LOUD hierarchy.
     */
    public static void applyMessageStyle(final AndesMessage message, final NotificationPanel notificationPanel) {
        final AndesMessageType messageType = resolveMessageType(notificationPanel);
        message.setType(messageType);
        final AndesMessageHierarchy hierarchy = resolveMessageHierarchy(notificationPanel);
        message.setHierarchy(hierarchy);
    }

    /**
     * A null type or alternativeType is harmless because HashMap.get(null) returns null. Example:
     * type "button9" with alternativeType "button3" gives QUIET; two unmapped types give LOUD.
     */
    public static AndesButtonHierarchy resolveHierarchy(@Nullable final Button buttonConfig) {
        if (buttonConfig == null) {
            return defaultHierarchy;
        }
        // Fallback chain: type -> alternativeType -> default hierarchy.
        AndesButtonHierarchy hierarchy = buttonHierarchies.get(buttonConfig.getType());
        if (hierarchy == null) {
            hierarchy = buttonHierarchies.get(buttonConfig.getAlternativeType());
        }
        return hierarchy != null ? hierarchy : defaultHierarchy;
    }

    private static AndesMessageType resolveMessageType(@Nullable final NotificationPanel notificationPanel) {
        if (notificationPanel == null) {
            return defaultMessageType;
        }
        // Fallback chain: type -> alternativeType -> default message type.
        AndesMessageType messageType = messageTypes.get(notificationPanel.getType());
        if (messageType == null) {
            messageType = messageTypes.get(notificationPanel.getAlternativeType());
        }
        return messageType != null ? messageType : defaultMessageType;
    }

    private static AndesMessageHierarchy resolveMessageHierarchy(@Nullable final NotificationPanel notificationPanel) {
        // Only the exact, case-sensitive string "quiet" selects QUIET. A null panel, a null
        // hierarchy or "QUIET" all give LOUD.
        return notificationPanel != null && "quiet".equals(notificationPanel.getHierarchy())
                ? AndesMessageHierarchy.QUIET
                : AndesMessageHierarchy.LOUD;
    }
}
