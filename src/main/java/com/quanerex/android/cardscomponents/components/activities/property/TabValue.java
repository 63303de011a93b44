/*
 * Immutable TabProperty holding text, a nullable size and an enabled flag, exposed only as public
 * final fields with no getters.
 */
package com.quanerex.android.cardscomponents.components.activities.property;

public final class TabValue implements TabProperty {
    public final boolean enabled;
    public final Integer size;
    public final String text;

    public TabValue(String str, Integer num, boolean z2) {
        this.text = str;
        this.size = num;
        this.enabled = z2;
    }
}
