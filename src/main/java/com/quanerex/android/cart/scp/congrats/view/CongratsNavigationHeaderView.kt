/*
 * Wraps a NavigationHeaderView in a full-width LinearLayout and takes its data from the model.
 * When the model has none, it fetches the data asynchronously and caches it on the shared
 * CpgManager instance. The header is added at once and filled in when the response arrives. A view
 * event is tracked only if header data is already available during construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.cart.scp.congrats.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.cart.scp.congrats.domain.CongratsNavigationModel
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.cpg.manager.CpgManager
import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO
import com.quanerex.android.cpg.service.NavigationHeaderAPI
import com.quanerex.android.cpg.utils.ResponseCallback
import com.quanerex.android.cpg.views.discovery.NavigationHeaderView
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.restclient.RestClient
import retrofit2.Call

@SuppressLint("ViewConstructor")
class CongratsNavigationHeaderView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, navigationModel: CongratsNavigationModel) : this(context) {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val header = NavigationHeaderView(context)
        val manager = CpgManager.instance
        // This overwrites any header cached on the manager, even with null, so the request below
        // runs whenever the model brings no data.
        manager.navigationHeader = navigationModel.data
        header.setTitle(navigationModel.title)
        val context = header.context
        val navigationHeader = manager.navigationHeader
        if (navigationHeader == null) {
            // No header data yet: request it from the service
            if (manager.service == null) {
                manager.service = RestClient.newBuilder("https://supermarket.example/header/")
                    .build(NavigationHeaderAPI::class.java)
            }
            val service = manager.service as NavigationHeaderAPI
            val call: Call<NavigationHeaderDTO> =
                service.getNavigationHeader(CountryConfigManager.getCurrentCountryConfig(context).siteId.name)
            // On success the result is cached on the manager and bound to the header; on failure
            // the header is hidden.
            call.enqueue(ResponseCallback(
                {
                    manager.navigationHeader = it
                    header.bindData(it)
                },
                { header.visibility = View.GONE }
            ))
        } else {
            header.bindData(navigationHeader)
        }
        // Read again after the branch. While the request above is still pending this is null, so
        // no tracking is sent for fetched data.
        val navigationHeaderDTO = manager.navigationHeader
        val trackingInfo = navigationHeaderDTO?.trackingInfo
        if (trackingInfo != null && trackingInfo.isValidData()) {
            MeliDataTracker.trackView(trackingInfo.path)
                .withData(trackingInfo.eventData)
                .send()
        }
        addView(header)
    }
}
