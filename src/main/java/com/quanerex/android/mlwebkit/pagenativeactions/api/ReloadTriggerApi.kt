package com.quanerex.android.mlwebkit.pagenativeactions.api

/**
 * Lets the page ask its host to reload; reload is the only member.
 */
interface ReloadTriggerApi {
    /**
     * This method is called when the web  needs to be reloaded
     */
    fun reload()
}
