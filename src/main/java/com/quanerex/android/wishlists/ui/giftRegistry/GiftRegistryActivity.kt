package com.quanerex.android.wishlists.ui.giftRegistry

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.wishlists.ui.base.BaseWebkitPageActivity
import com.quanerex.android.wishlists.ui.bottomsheet.nativeaction.NavigationNativeAction
import com.quanerex.android.wishlists.wishlists.databinding.WishlistsGiftRegistryBinding

/**
 * Activity used to open the gift registry web page.
 */
class GiftRegistryActivity : BaseWebkitPageActivity(), WebkitPageConfigProvider {

    private lateinit var binding: WishlistsGiftRegistryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        prepareIntentData()
        super.onCreate(savedInstanceState)
        binding = WishlistsGiftRegistryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.data?.let { showWebkitFragment(it, binding.webkitContainer) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent) //set the new intent so that when another intent is requested, it will have access to new params
        // prepareIntentData reads and rewrites the activity's intent, so it must follow setIntent;
        // otherwise it would wrap the previous, already wrapped uri again.
        prepareIntentData()
        intent?.data?.let { showWebkitFragment(it, binding.webkitContainer) }
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(listOf(NavigationNativeAction { finish() }))
    }

    // Wraps the incoming uri as the "url" parameter of the generic webview deep link.
    private fun prepareIntentData() {
        intent.data?.let { uri ->
            val uriBuilder = Uri.parse("meli://webview/").buildUpon()
                .appendQueryParameter("url", uri.toString())
            intent.data = uriBuilder.build()
        }
    }
}
