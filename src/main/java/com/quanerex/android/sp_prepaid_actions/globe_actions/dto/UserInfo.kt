/*
 * Carries user contact fields, built either directly or from action arguments.
 */
package com.quanerex.android.sp_prepaid_actions.globe_actions.dto

import com.quanerex.android.mlwebkit.core.action.ActionArgs

data class UserInfo(
    val email: String?,
    val rut: String?,
    val name: String?,
    val nickname: String?,
    val phone: String?
) {
    /**
     * Each field is null when its argument is absent or not a String, since the safe cast never
     * throws.
     */
    constructor(args: ActionArgs) : this(
        email = args.get("email") as? String,
        rut = args.get("rut") as? String,
        name = args.get("name") as? String,
        nickname = args.get("nickname") as? String,
        phone = args.get("phone") as? String
    )
}
