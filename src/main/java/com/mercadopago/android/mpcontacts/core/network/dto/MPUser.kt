/*
 * Serializable, read-only user record built from MPUserBuilder. The private constructor copies
 * each builder property once, so changing the builder afterwards does not change a built user.
 */
package com.mercadopago.android.mpcontacts.core.network.dto

import com.google.android.gms.common.annotation.KeepName
import java.io.Serializable

@KeepName
class MPUser private constructor(builder: MPUserBuilder) : Serializable {

    val id: Long = builder.id
    val siteId: String? = builder.siteId
    val type: String? = builder.type
    val permalink: String? = builder.permalink
    val profilePicture: String? = builder.profilePicture

    override fun toString(): String {
        return "MPUser{" +
                "id=" + id +
                ", siteId='" + siteId +
                "', type='" + type +
                "', permalink='" + permalink +
                "', profilePicture='" + profilePicture + '\'' +
                '}'
    }

    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from deriving one from the class
         * shape, so serialized objects stay readable as long as this value is unchanged.
         */
        private const val serialVersionUID = -7068743383483267708L
    }

    class MPUserBuilder {
        /**
         * If nothing sets them, id stays 0 and the other builder properties stay null.
         */
        var id: Long = 0
            private set
        var siteId: String? = null
            private set
        var type: String? = null
            private set
        var permalink: String? = null
            private set
        var profilePicture: String? = null
            private set
    }
}
