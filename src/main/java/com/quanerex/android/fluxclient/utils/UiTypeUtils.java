/*
 * Reads the ComponentUiType annotation on a given class and returns its uiType value, or null when
 * the class has no such annotation.
 */
package com.quanerex.android.fluxclient.utils;

import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType;

public final class UiTypeUtils {

    public static final UiTypeUtils instance = new UiTypeUtils();

    private UiTypeUtils() {
    }

    public static String getUiType(Class clazz) {
        ComponentUiType componentUiType = (ComponentUiType)clazz.getAnnotation(ComponentUiType.class);
        return componentUiType != null?componentUiType.uiType():null;
    }
}
