/*
 * Bundles an Action with optional callback interfaces; any callback that is not supplied is null.
 * The Builder exposes each callback as a mutable property, so callers set only what they need and
 * then call build, which copies each property into the matching constructor parameter. Several
 * Builder properties have narrower concrete types than the fields they fill, so those types must
 * implement the field's interface for build to compile. loadingEnabled has no Builder property, so
 * every built instance gets true; only the constructor or copy can set it to false.
 */
package com.mercadopago.android.prepaid.common.interfaces

import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.holders.HolderActionBinding
import com.mercadopago.android.prepaid.common.holders.HolderBinding
import com.mercadopago.android.prepaid.common.holders.HolderHandle
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationViewModel
import com.mercadopago.android.prepaid.mvvm.locations.NewLocationsViewModel
import com.mercadopago.android.prepaid.mvvm.scanner.ScannerPayload

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the
 * callback references.
 */
data class GenericAction(
    val action: Action?,
    val iPagination: IPagination? = null,
    val iRequest: IRequest? = null,
    val iContext: IContext? = null,
    val iPopup: IPopup? = null,
    val iChannel: IChannel? = null,
    val iBucket: IBucket? = null,
    val iSubmit: ISubmit? = null,
    val iEnable: IEnable? = null,
    val loadingEnabled: Boolean = true,
    val iBlockScreenShot: IBlockScreenShot? = null,
    val iModifiableValue: IModifiableValue? = null,
    val iSetMaxBrightness: ISetMaxBrightness? = null,
    val iShowData: IShowData? = null,
    val iTimer: ITimer? = null,
    val iLifecycle: ILifecycle? = null,
    val iMapCard: IMapCard? = null,
    val iPermission: ScreenModel2? = null,
    val iScreenLock: VisibilityToggle? = null,
    val iSdkCall: ActionListener? = null
) {
    /**
     * action is fixed when the Builder is created, and every other property starts as null.
     */
    class Builder(val action: Action?) {
        var pagination: IPagination? = null
        var request: IRequest? = null
        var context: IContext? = null
        var popup: IPopup? = null
        var channel: IChannel? = null
        /**
         * Passed to iBucket, so this type has to be an IBucket.
         */
        var bucket: StandardNavigationViewModel.ChannelValueHolder? = null
        var submit: HolderBinding? = null
        var enable: HolderHandle? = null
        var blockScreenShot: StandardNavigationViewModel.BlockScreenShotCallbacks? = null
        var modifiableValue: ScannerPayload? = null
        var setMaxBrightness: StandardNavigationViewModel.BrightnessCallbacks? = null
        var showData: HolderActionBinding? = null
        var timer: StandardNavigationViewModel.ScreenCallbacks? = null
        var lifecycle: StandardNavigationViewModel.TimerObserverCallbacks? = null
        var mapCard: NewLocationsViewModel.MapCardCallbacks? = null
        var permission: ScreenModel2? = null
        var screenLock: VisibilityToggle? = null
        var sdkCall: ActionListener? = null

        /**
         * Performs no checks and can be called repeatedly; each call snapshots the current
         * properties, so later changes to the Builder do not affect instances already built.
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
