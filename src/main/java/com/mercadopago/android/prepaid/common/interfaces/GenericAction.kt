/*
 * Bundles an Action with optional collaborators of many interface types, plus a loadingEnabled
 * flag. Every collaborator defaults to null and the flag defaults to true. Builder collects the
 * same collaborators through mutable properties, and build copies them into a new GenericAction by
 * name. Builder has no loadingEnabled property, so every instance it builds has loadingEnabled
 * true.
 */
package com.mercadopago.android.prepaid.common.interfaces

import com.mercadopago.android.prepaid.common.dto.Action

/**
 * As a data class, equals, hashCode and copy cover all 20 constructor properties, including every
 * collaborator reference.
 */
data class GenericAction(
    val action: Action?,
    val iPagination: ResultCallbacks? = null,
    val iRequest: IRequest? = null,
    val iContext: ContextHolder? = null,
    val iPopup: ScreenView? = null,
    val iChannel: ValueProvider? = null,
    val iBucket: ScreenTag? = null,
    val iSubmit: SessionTag? = null,
    val iEnable: ActionTag? = null,
    val loadingEnabled: Boolean = true,
    val iBlockScreenShot: ViewTag? = null,
    val iModifiableValue: StateTag? = null,
    val iSetMaxBrightness: EventTag? = null,
    val iShowData: ResultTag? = null,
    val iTimer: ConfigTag? = null,
    val iLifecycle: FlowTag? = null,
    val iMapCard: DataTag? = null,
    val iPermission: ScreenModel2? = null,
    val iScreenLock: VisibilityToggle? = null,
    val iSdkCall: ActionListener? = null
) {
    /**
     * Every property starts null and stays null unless assigned. The builder can be reused, since
     * each build call takes a snapshot of the current values.
     */
    class Builder(val action: Action?) {
        var pagination: ResultCallbacks? = null
        var request: IRequest? = null
        var context: ContextHolder? = null
        var popup: ScreenView? = null
        var channel: ValueProvider? = null
        var bucket: ScreenTag? = null
        var submit: SessionTag? = null
        var enable: ActionTag? = null
        var blockScreenShot: ViewTag? = null
        var modifiableValue: StateTag? = null
        var setMaxBrightness: EventTag? = null
        var showData: ResultTag? = null
        var timer: ConfigTag? = null
        var lifecycle: FlowTag? = null
        var mapCard: DataTag? = null
        var permission: ScreenModel2? = null
        var screenLock: VisibilityToggle? = null
        var sdkCall: ActionListener? = null

        /**
         * Named arguments keep the mapping right even though loadingEnabled sits between iEnable
         * and iBlockScreenShot in the constructor. Leaving it out gives the default of true.
         */
        fun build() = GenericAction(
            action = this.action,
            iPagination = this.pagination,
            iRequest = this.request,
            iContext = this.context,
            iPopup = this.popup,
            iChannel = this.channel,
            iBucket = this.bucket,
            iSubmit = this.submit,
            iEnable = this.enable,
            iBlockScreenShot = this.blockScreenShot,
            iModifiableValue = this.modifiableValue,
            iSetMaxBrightness = this.setMaxBrightness,
            iShowData = this.showData,
            iTimer = this.timer,
            iLifecycle = this.lifecycle,
            iMapCard = this.mapCard,
            iPermission = this.permission,
            iScreenLock = this.screenLock,
            iSdkCall = this.sdkCall
        )
    }
}
