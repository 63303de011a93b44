/*
 * Defines the tracking descriptors used by the account-data screens. Two builders create EVENT
 * TrackDto instances, one with a data map and one without. The top-level AccountDataTrackDto
 * values pair a track type with a fixed path. Views go through trackView and events go through
 * trackEvent when AccountDataTrackDto.track dispatches them.
 */
package com.quanerex.android.da_management.commons

import com.quanerex.android.da_management.features.model.AccountDataTrackDto
import com.quanerex.android.da_management.features.model.AccountDataTrackType.TRACK_EVENT
import com.quanerex.android.da_management.features.model.AccountDataTrackType.TRACK_VIEW
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Builds an EVENT TrackDto with no data map.
 */
fun eventTrack(path: String): TrackDto =
    TrackDto(path, TrackDto.TrackActionType.EVENT)

fun eventTrackWithData(path: String, data: HashMap<String, String>): TrackDto =
    TrackDto(path, TrackDto.TrackActionType.EVENT, data)

val homeView = AccountDataTrackDto(TRACK_VIEW, "/account_data/home")
val certificateEvent = AccountDataTrackDto(TRACK_EVENT, "/account_data/home/certificate")
val homeFaq = AccountDataTrackDto(TRACK_EVENT, "/account_data/home/faq")
/**
 * Unlike the plain events around it, this descriptor passes a third argument after the path, as
 * exemptAccount and certificateDownload also do.
 */
val homeCopy = AccountDataTrackDto(TRACK_EVENT, "/account_data/home/copy", "field")
val gmfTooltip = AccountDataTrackDto(TRACK_EVENT, "/account_data/home/gmf_tooltip")
val gmfTooltipMoreInfo = AccountDataTrackDto(
    TRACK_EVENT,
    "/account_data/home/gmf_tooltip/more_info"
)
val exemptAccount = AccountDataTrackDto(TRACK_EVENT, "/account_data/home/exempt_account", "exempt")
val homeShare = AccountDataTrackDto(TRACK_EVENT, "/account_data/home/share")
val gmfTooltipClose = AccountDataTrackDto(TRACK_EVENT, "/account_data/home/gmf_tooltip/close")

/**
 * These descriptors cover the certificate modal: its view, the download and close actions, and the
 * permission prompt's accept and cancel actions.
 */
val certificateModal = AccountDataTrackDto(TRACK_VIEW, "/account_data/certificate_modal")
val certificateDownload = AccountDataTrackDto(TRACK_EVENT, "/account_data/certificate_modal/download", "option")
val certificateClose = AccountDataTrackDto(TRACK_EVENT, "/account_data/certificate_modal/close")
val certificateRequestPermission = AccountDataTrackDto(TRACK_EVENT, "/account_data/certificate_modal/request_permission")
val permissionAccept = AccountDataTrackDto(TRACK_EVENT, "/account_data/certificate_modal/permission/action_accept")
val permissionCancel = AccountDataTrackDto(TRACK_EVENT, "/account_data/certificate_modal/permission/action_cancel")

/**
 * Paths under /account_fund repeat the home view, FAQ, copy and share tracks. Copy takes the same
 * third argument as homeCopy.
 */
val accountFundHome = AccountDataTrackDto(TRACK_VIEW, "/account_fund/account_data/home")
val accountFundFaq = AccountDataTrackDto(TRACK_EVENT, "/account_fund/account_data/faq")
val accountFundCopy = AccountDataTrackDto(TRACK_EVENT, "/account_fund/account_data/copy", "field")
val accountFundShare = AccountDataTrackDto(TRACK_EVENT, "/account_fund/account_data/share")
