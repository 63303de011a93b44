/*
 * Holds a Flox brick typed to text-link data together with the Flox engine, as a component
 * delegate. Both references are final and set once in the constructor, and the class adds no other
 * behaviour.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.textlink;

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

public final class FujiTextLinkBinder implements ComponentDelegate {

    public final FloxBrick brick;

    public final Flox flox;

    public FujiTextLinkBinder(FloxBrick<FujiTextLinkDTO> floxBrick, Flox flox) {
        this.brick = floxBrick;
        this.flox = flox;
    }

}
