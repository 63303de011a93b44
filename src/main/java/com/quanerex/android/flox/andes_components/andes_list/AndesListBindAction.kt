/*
 * Turns each LiveData emission into a fresh configureList run on the same AndesList, wiring
 * events, brick lookups and child building back to Flox.
 */
package com.quanerex.android.flox.andes_components.andes_list

import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesListBindAction(val builder: AndesListBrickViewBuilder, val list: AndesList, val brick: FloxBrick<*>, val flox: Flox) : (AndesListBrickData?) -> Unit {
    /**
     * The emitted data is not read; configureList takes everything from brick.data as it stands at
     * call time.
     */
    override fun invoke(data: AndesListBrickData?) {
        with(builder) {
            configureList(
                list,
                brick,
                flox.formManager,
                { event -> flox.performEvent(event) },
                { brickId -> flox.getBrick(brickId) },
                { child -> flox.buildBrick(child) }
            )
        }
    }
}
