/*
 * Builds a fixed assistant widget model for a caller-chosen widget id, using the banking variant.
 * It holds one main element and one QR code element, and both list the small and medium families.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AssistantWidgets {
    public static final int $stable = 0;
    @NotNull
    private static final String FAMILY_MEDIUM = "medium";
    @NotNull
    private static final String FAMILY_SMALL = "small";
    @NotNull
    public static final AssistantWidgets INSTANCE = new AssistantWidgets();

    private AssistantWidgets() {
    }

    /**
     * Only widgetId varies between calls; every other argument is a literal, an empty list or
     * null.
     */
    public static AssistantWidgetModel create(int widgetId) {
        return new AssistantWidgetModel(widgetId, new WidgetElementModel("mercado_pago", "Example Pay", null, "mercadopago", "exampleapp://home?from=assistant_widget_mvp&item_id=main_app", CollectionsKt.listOf(new String[]{"small", "medium"})), null, null, CollectionsKt.listOf(new WidgetElementModel("qr_code", "QR Code", null, "dynamic_shortcut_qr_code_inline", "exampleapp://instore/scan_qr?from=bank_widget_mvp&item_id=qr_code", CollectionsKt.listOf(new String[]{"small", "medium"}))), AssistantWidgetVariant.BankingVariant.INSTANCE, true, CollectionsKt.emptyList(), null);
    }
}
