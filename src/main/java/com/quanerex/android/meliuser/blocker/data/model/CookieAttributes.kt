/*
 * Holds a cookie's max age, path, SameSite mode and HttpOnly and Secure flags, with value equality
 * and hashing over all five fields.
 */
package com.quanerex.android.meliuser.blocker.data.model

class CookieAttributes(
    val maxAge: Int,
    val path: String,
    val sameSite: String,
    val httpOnly: Boolean,
    val secure: Boolean
) {

    /**
     * The printed name carries an MU prefix that the class name lacks, so log searches must look
     * for MUCookieAttributes.
     */
    override fun toString() =
        "MUCookieAttributes(" +
            "maxAge=$maxAge, " +
            "path=$path, " +
            "sameSite=$sameSite, " +
            "httpOnly=$httpOnly, " +
            "secure=$secure" +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CookieAttributes) return false

        if (maxAge != other.maxAge) return false
        if (path != other.path) return false
        if (sameSite != other.sameSite) return false
        if (httpOnly != other.httpOnly) return false
        if (secure != other.secure) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int maxAge seeds the hash directly, while the Booleans add their JVM hash codes:
        // 1231 for true and 1237 for false.
        var result = maxAge
        result = 31 * result + path.hashCode()
        result = 31 * result + sameSite.hashCode()
        result = 31 * result + httpOnly.hashCode()
        result = 31 * result + secure.hashCode()
        return result
    }
}
