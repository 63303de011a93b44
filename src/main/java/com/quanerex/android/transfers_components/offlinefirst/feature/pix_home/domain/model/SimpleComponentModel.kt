/*
 * An abstract serializable base for home components that gives each one a kind and an optional
 * position.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
abstract class SimpleComponentModel(
    open val type: Type,
    open val position: Int?
) : Serializable {

    /**
     * These are the kinds a component can declare, and subclasses pass theirs up through the
     * constructor.
     */
    enum class Type {
        TRANSFER_INPUT,
        CONTACT_LIST,
        KEY_MANAGER,
        SESSION,
        MESSAGE
    }
}
