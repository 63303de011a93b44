package com.quanerex.android.flox.engine.flox_models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The data of a "modal" brick: its title and the brick shown as its content.
 */
@Model
data class ModalData(
    var title: String? = null,
    var contentBrickId: String? = null,
) : Serializable, Updatable<ModalData> {
    override fun update(newData: ModalData?) {
        newData?.title?.let { title = it }
        newData?.contentBrickId?.let { contentBrickId = it }
    }
}
