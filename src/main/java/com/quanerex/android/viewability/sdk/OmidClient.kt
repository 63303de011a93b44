/*
 * Declares the contract for a viewability measurement client, covering session creation,
 * friendly-obstruction management, ad view registration and lifecycle events. Only the two
 * creation calls suspend. The obstruction, registration, session start and finish, loaded and
 * impression calls are synchronous.
 */
package com.quanerex.android.viewability.sdk

import android.view.View
import com.quanerex.android.viewability.sdk.listener.SessionListener
import com.quanerex.android.viewability.sdk.model.ObstructionPurposeWrapper
import com.quanerex.android.viewability.sdk.model.OmidParams
import com.quanerex.android.viewability.sdk.model.VastPropertiesWrapper

interface OmidClient {

    fun addSessionListener(sessionListener: SessionListener?)

    suspend fun create(builder: OmidParams.OmidParamsBuilder)

    /**
     * This variant ties the new session to a view. autoStart defaults to true when callers omit
     * it.
     */
    suspend fun createAdSessionByView(
        view: View,
        builder: OmidParams.OmidParamsBuilder,
        autoStart: Boolean = true
    )

    fun addFriendlyObstruction(
        view: View,
        obstructionPurposeWrapper: ObstructionPurposeWrapper,
        detailedReason: String? = null
    )

    fun removeFriendlyObstruction(view: View)

    fun removeAllFriendlyObstructions()

    fun registerAdView(view: View)

    fun sessionStart()

    fun sessionFinish()

    fun loaded()

    /**
     * This overload of loaded also passes VAST properties.
     */
    fun loaded(vastPropertiesWrapper: VastPropertiesWrapper)

    fun impressionOccurred()
}
