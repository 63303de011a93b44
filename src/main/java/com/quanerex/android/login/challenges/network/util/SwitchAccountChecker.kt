/*
 * Checks a parsed JSON response for a switch-account login. It answers false when the navigation
 * object is missing, or when its login_type is missing or not a primitive.
 */
package com.quanerex.android.login.challenges.network.util

import com.google.gson.JsonObject
import com.quanerex.android.login.challenges.network.extension.SwitchAccountTypes
import java.util.Locale

class SwitchAccountChecker {
    companion object {
        @JvmStatic
        fun isLoginTypeSwitchAccount(jsonObject: JsonObject): Boolean {
            val navigationObject = jsonObject.getAsJsonObject("navigation")
            return if (navigationObject == null) {
                false
            } else {
                val loginTypeElement = navigationObject.get("login_type")
                if (loginTypeElement == null) {
                    false
                } else if (loginTypeElement.isJsonPrimitive && !loginTypeElement.isJsonNull) {
                    val loginType = loginTypeElement.asString
                    // Lowercasing with Locale.ROOT makes this lookup ignore case in the same way
                    // whatever the device locale is.
                    SwitchAccountTypes.switchAccountTypes.contains(loginType.lowercase(Locale.ROOT))
                } else {
                    false
                }
            }
        }
    }
}
