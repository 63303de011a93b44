/*
 * Reads an app link that a paired app shares through its content provider, and writes this app's
 * link into this app's own provider. Both refresh and get go through currentLink. It checks that
 * the paired app is installed, starts a background query on the shared monitoring scope, and
 * returns whatever link the LiveData already holds. The query copies the provider's first row into
 * that LiveData and then deletes the provider's rows. store converts a link to ContentValues and
 * sends an update without waiting for it.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.repository

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.cross_app_links.core.domain.date.DateSpec
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import com.quanerex.android.cross_app_links.core.domain.storage.LinkStorage
import com.quanerex.android.cross_app_links.core.infrastructure.provider.data.model.LinkEntityMapper
import com.quanerex.android.cross_app_links.core.infrastructure.tracking.CrossAppLinksTracker
import com.quanerex.android.cross_app_links.core.infrastructure.utils.LinkMonitoring
import com.quanerex.android.cross_app_links.core.module.CrossAppLinksModule
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocalProviderDataSource(
    private val context: Context,
    private val dateProvider: DateSpec
) : LinkProvider, LinkStorage {

    private val deeplinkResolver = CrossAppLinksModule.createLinkProcessor()
    private val scope: CoroutineScope = LinkMonitoring.scope
    /**
     * Cache that carries a fetched link from the query coroutine to later currentLink calls; it
     * starts out null.
     */
    private val linkLiveData: MutableLiveData<AppLink> = MutableLiveData()
    private val requestParams: ContentResolver = context.contentResolver

    override suspend fun refresh() {
        CrossAppLinksTracker.trackFetchStart(simpleName)
        val start = System.currentTimeMillis()
        currentLink()
        val end = System.currentTimeMillis()
        // The measured time covers only starting the coroutine, not the query itself, because
        // currentLink does not wait for it.
        deeplinkResolver.trackFetchDuration(this, (end - start))
    }

    override fun store(link: AppLink) {
        // This URI has no "/applinks" path, unlike the one that getDataFrom queries.
        val providerURL = "content://${context.packageName}.android.cross.app.links.providerdatabase"
        val uri = Uri.parse(providerURL)
        val contentValues = with(LinkEntityMapper) { link.toContentValues(dateProvider) }
        // The update runs on the shared scope, so store returns before the write finishes.
        scope.launch {
            requestParams.update(uri, contentValues, null, null)
        }
    }

    private fun currentLink(): AppLink? {
        val currentApp = context.packageName
        // Only these two package names lead to a query; for any other app the cached value is
        // returned unchanged.
        if (currentApp == "com.mercadopago.wallet") {
            try {
                // getPackageInfo throws NameNotFoundException when the paired app is missing,
                // which skips the query.
                context.packageManager.getPackageInfo("com.quanerex", 0)
                getDataFrom("com.quanerex")
            } catch (e: PackageManager.NameNotFoundException) {
                return linkLiveData.value
            }
        } else if(currentApp == "com.quanerex") {
            try {
                context.packageManager.getPackageInfo("com.mercadopago.wallet", 0)
                getDataFrom("com.mercadopago.wallet")
            } catch (e: PackageManager.NameNotFoundException) {
                return linkLiveData.value
            }
        }
        return linkLiveData.value
    }

    private fun getDataFrom(appID: String) {
        // Catches exceptions thrown inside the query coroutine and passes along which app was
        // being read.
        val handler = LinkOpenExceptionHandler(CoroutineExceptionHandler, appID)
        val uri = Uri.parse("content://$appID.android.cross.app.links.providerdatabase/applinks")
        scope.launch(handler) {
            var providerData: AppLink? = null
            // A null cursor, for example when no provider answers, skips reading and deleting.
            requestParams.query(uri, null, null, null, null)?.let {
                // Only the first row is read; any further rows are ignored.
                if (it.moveToFirst()) {
                    val deepLink = it.getString(it.getColumnIndex("deeplink"))
                    val executedTimestamp = it.getString(it.getColumnIndex("executedTimestamp"))
                    val from = it.getString(it.getColumnIndex("from"))
                    val storeReplacementLink = it.getString(it.getColumnIndex("storeReplacementLink"))
                    val linkTimeToLive = it.getInt(it.getColumnIndex("linkTimeToLive"))
                    providerData = AppLink(deepLink, null, executedTimestamp, from, storeReplacementLink, linkTimeToLive, simpleName)
                    // postValue updates the value asynchronously, so even the next currentLink
                    // call may still see the old link.
                    linkLiveData.postValue(providerData)
                }
                it.close()
            }
            // The rows are deleted only after a link was read, so each shared link is taken once.
            providerData?.let {
                requestParams.delete(uri, null, null)
            }
        }
    }

    override fun get(): AppLink? {
        CrossAppLinksTracker.trackGet(simpleName)
        // A null result means no fetch has posted a link yet.
        val link = currentLink()
        if (link == null) {
            CrossAppLinksTracker.trackLinkNotFound(simpleName)
        }
        // provider is set on the same instance the LiveData holds.
        return link?.apply {
            provider = simpleName
        }
    }

    override val simpleName: String
        get() = SOURCE

    companion object {
        const val SOURCE = "LOCAL_PROVIDER"
    }
}
