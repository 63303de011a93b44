/*
 * Provides deferred lookups of InformationView children. Construct it with an owner and a
 * selector, and each invoke returns the matching child through the owner's static find method:
 * title, body, icon, image, button or container for 0 through 5.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class InformationViewValueProvider implements Function0 {

    public final int selector;
    public final InformationView owner;

    public InformationViewValueProvider(InformationView informationView, int i) {
        this.selector = i;
        this.owner = informationView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return InformationView.findTitle(this.owner);
            case 1:
                return InformationView.findBody(this.owner);
            case 2:
                return InformationView.findIcon(this.owner);
            case 3:
                return InformationView.findImage(this.owner);
            case 4:
                return InformationView.findButton(this.owner);
            case 5:
                return InformationView.findContainer(this.owner);
            // Selector 6 and every unlisted value yield the text link.
            default:
                return InformationView.findTextLink(this.owner);
        }
    }
}
