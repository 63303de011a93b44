package com.quanerex.android.mlwebkit.page.config

/**
 * A screen hosting a WebKit page (its activity or parent fragment) that adds its own
 * [WebkitPageConfig] to the page.
 */
interface WebkitPageConfigProvider {
    fun extendsPageConfig(): WebkitPageConfig
}
