/*
 * Pairs a title DTO with the Flox engine as a component delegate. Both fields are final, are set
 * once in the constructor, and nothing else happens in this class.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.title;

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate;
import com.quanerex.android.flox.engine.Flox;

public final class FujiTitleBinder implements ComponentDelegate {

    public final FujiTitleDTO titleDTO;

    public final Flox flox;

    public FujiTitleBinder(FujiTitleDTO titleDTO, Flox flox) {
        this.titleDTO = titleDTO;
        this.flox = flox;
    }

}
