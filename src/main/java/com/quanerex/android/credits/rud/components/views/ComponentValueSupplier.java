/*
 * Adapts the static accessors of ComponentProperties2 to Kotlin's no-argument Function0. Each
 * instance pairs one component with an integer id, and invoke() uses the id to pick which accessor
 * to call on that component, then returns its result. Both fields are final, so a given instance
 * always yields the same kind of value.
 */
package com.quanerex.android.credits.rud.components.views;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the component's lazily created values, selected by {@link #id}.
 */
public final class ComponentValueSupplier implements Function0 {
    public final int id;
    public final ComponentProperties2 component;

    /**
     * Parameter order is component then id, the reverse of the field assignments, so callers pass
     * the id second.
     */
    public ComponentValueSupplier(ComponentProperties2 componentProperties2, int i) {
        this.id = i;
        this.component = componentProperties2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComponentProperties2.getConsentsDescription(this.component);
            case 1:
                return ComponentProperties2.getThumbnailMultiple(this.component);
            case 2:
                return ComponentProperties2.getConsentsRowContainer(this.component);
            case 3:
                return ComponentProperties2.getRightIcon(this.component);
            case 4:
                return ComponentProperties2.getDescription(this.component);
            case 5:
                return ComponentProperties2.getRightBadge(this.component);
            case 6:
                return ComponentProperties2.getContentContainer(this.component);
            case 7:
                return ComponentProperties2.getDescriptionContainer(this.component);
            case 8:
                return ComponentProperties2.getTitle(this.component);
            case 9:
                return ComponentProperties2.getButton(this.component);
            case 10:
                return ComponentProperties2.getContainer(this.component);
            case 11:
                return ComponentProperties2.getThumbnailContainer(this.component);
            case 12:
                return ComponentProperties2.getBadge(this.component);
            case 13:
                return ComponentProperties2.getLeftAsset(this.component);
            // Any id outside 0 to 13, including negatives and 14 or more, lands here and returns
            // the thumbnail, so a wrong id gives a thumbnail rather than an error.
            default:
                return ComponentProperties2.getThumbnail(this.component);
        }
    }
}
