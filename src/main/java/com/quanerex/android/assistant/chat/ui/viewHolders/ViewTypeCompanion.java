package com.quanerex.android.assistant.chat.ui.viewHolders;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of {@link ViewType}, reached as {@code ViewType.Companion}.
 */
public final class ViewTypeCompanion {

    public ViewTypeCompanion(DefaultConstructorMarker marker) {
    }
}
