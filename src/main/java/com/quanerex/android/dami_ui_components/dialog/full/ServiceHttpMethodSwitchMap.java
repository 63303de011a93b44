/*
 * Builds a lookup from the modal service's HTTP method ordinal to a case number, with POST as 1
 * and GET as 2.
 */
package com.quanerex.android.dami_ui_components.dialog.full;

import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration;

public abstract class ServiceHttpMethodSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Service$HttpTypeMethod;

    static {
        int[] httpMethods = new int[ModalConfiguration.Service.HttpTypeMethod.values().length];
        // Any method other than these two, and any one absent at run time, keeps the slot value 0.
        try {
            httpMethods[ModalConfiguration.Service.HttpTypeMethod.POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            httpMethods[ModalConfiguration.Service.HttpTypeMethod.GET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$dami_ui_components$dialog$model$ModalConfiguration$Service$HttpTypeMethod = httpMethods;
    }
}
