/*
 * Wraps a URL click so the item-selected callback runs first and the URL then goes to the click
 * callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionActionHandler implements Function1 {
    public final Function0 $onItemSelected;
    public final Function1 $onClick;

    public SectionActionHandler(Function0<Unit> onItemSelected, Function1<? super String, Unit> onClick) {
        this.$onItemSelected = onItemSelected;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String url = (String) obj;
        // Order holds: onItemSelected always runs before onClick gets the URL, and an exception
        // thrown here stops onClick from running.
        this.$onItemSelected.invoke();
        this.$onClick.invoke(url);
        return Unit.INSTANCE;
    }
}
