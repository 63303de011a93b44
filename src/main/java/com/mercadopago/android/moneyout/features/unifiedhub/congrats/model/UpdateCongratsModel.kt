/*
 * Turns a transfer result ApiResponse into an AndesCongratsScreenFeedback for the congrats screen,
 * or null when building it throws. createFeedback upper-cases the response status, picks a
 * view-tracking path, and assembles the header, body, buttons and close button through the private
 * builders. Each builder reads the same response: its status, its texts map and its model cast to
 * TransferReceiptResponse. normalizeStatus folds the API statuses into success, warning or error,
 * showing PENDING as success, and buildTrack produces the event tracks attached to buttons. The
 * class holds no fields; the only outside state read is the reason the body takes from a new
 * TransferSessionRepository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

import com.quanerex.android.commons.crashtracking.CrashTracker
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.oldMlb.model.domain.TransferReceiptResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty

class UpdateCongratsModel {

    /**
     * These names are compared against the upper-cased response status; any other value falls
     * through to the else branches of each when.
     */
    enum class Status {
        SUCCESS, PENDING, REJECTED, WARNING
    }

    /**
     * Every exception from the builders is caught here, logged to CrashTracker and turned into a
     * null result. That includes the !! on a null status, the cast of a model that is not a
     * TransferReceiptResponse, and a missing title text.
     */
    fun createFeedback(response: ApiResponse): AndesCongratsScreenFeedback? =
        try {
            val statusNormalized = normalizeStatus(response.status!!.uppercase())

            // PENDING shares the success view path; an unrecognised status gets an empty path,
            // while normalizeStatus still maps it to error.
            val path = when (response.status!!.uppercase()) {
                Status.SUCCESS.name -> SUCCESS_PATH_TRACK
                Status.PENDING.name -> SUCCESS_PATH_TRACK
                Status.WARNING.name -> WARNING_PATH_TRACK
                Status.REJECTED.name -> ERROR_PATH_TRACK
                else -> ""
            }

            // Both values go through toString on a nullable, so a missing transfer, id or status
            // detail is sent as the text "null" rather than dropped.
            val trackData = mutableListOf(
                FtuConfigurator.Track.Data(
                    TRANSFER_ID_KEY,
                    (response.model as TransferReceiptResponse?)?.transfer?.id.toString()
                ),
                FtuConfigurator.Track.Data(
                    REASON_KEY,
                    (response.model as TransferReceiptResponse?)?.transfer?.statusDetail.toString()
                )
            )

            val track = FtuConfigurator.Track(path, VIEW_TRACK_TYPE, trackData, null, null)

            val header = buildHeader(response)
            val body = buildBody(response)
            val buttons = buildButtons(response)
            val isRejectedStatus = response.status?.uppercase() == Status.REJECTED.name
            // The close button always tracks the home path and carries status data only for
            // rejected results.
            val closeButtonTrack = buildTrack(response, isRejectedStatus, false)
            val closeButton = AndesCongratsScreenFeedback.CloseButton(
                track = closeButtonTrack
            )

            AndesCongratsScreenFeedback(
                status = statusNormalized,
                track = track,
                header = header,
                body = body,
                buttons = buttons,
                closeButton = closeButton,
            )
        } catch (e: Exception) {
            CrashTracker.logException(e)
            null
        }

    /**
     * Returns buttons in display order: for SUCCESS an optional share button and an optional
     * primary button, then for every status a final back or secondary button. A SUCCESS response
     * with share and primary texts yields share (loud), primary (quiet), back (transparent); a
     * REJECTED one yields only the back button, styled loud.
     */
    private fun buildButtons(response: ApiResponse): ArrayList<AndesCongratsScreenFeedback.CaptionButton> {
        val buttons = arrayListOf<AndesCongratsScreenFeedback.CaptionButton>()

        if (response.status?.uppercase() == Status.SUCCESS.name) {

            // Either of two text keys may hold the share label; when both are absent the label is
            // empty and no share button is added.
            val shareText =
                response.texts?.get(SHARE_KEY) as String?
                    ?: response.texts?.get(SHARE_KEY_OTHER) as String?
                    ?: ""

            if (shareText.isNotNullOrEmpty()) {
                buttons.add(
                    AndesCongratsScreenFeedback.CaptionButton(
                        text = shareText,
                        style = LOUD_STYLE,
                        shareTicket = if (response.status?.uppercase() == Status.SUCCESS.name || response.status?.uppercase() == Status.PENDING.name) {
                            // The transfer id is required through !!, so a SUCCESS response with
                            // share text but no transfer id makes createFeedback return null;
                            // missing share and download formats default to PDF and the preview
                            // defaults to on.
                            AndesCongratsScreenFeedback.ShareTicket(
                                id = (response.model as TransferReceiptResponse?)?.transfer?.id!!,
                                type = (response.model as TransferReceiptResponse?)?.transfer?.type,
                                transferMethod = (response.model as TransferReceiptResponse?)?.transfer?.transferMethod,
                                shareFormat = (response.model as TransferReceiptResponse?)?.transfer?.shareFormat
                                    ?: AndesCongratsScreenFeedback.ShareTicket.Format.PDF,
                                downloadFormat = (response.model as TransferReceiptResponse?)?.transfer?.downloadFormat
                                    ?: AndesCongratsScreenFeedback.ShareTicket.Format.PDF,
                                activePreview = (response.model as TransferReceiptResponse?)?.transfer?.activePreview
                                    ?: true,
                                automaticAction = AndesCongratsScreenFeedback.ShareTicket.AutomaticAction.SHARE
                            )
                        } else {
                            null
                        },
                        track = buildTrack(response, true, true)
                    )
                )
            }
            // The primary button takes the loud style only when no share button was built, and
            // gets the quiet style otherwise.
            response.texts?.run {
                (this[PRIMARY_TITLE_KEY] as String?)?.let { text ->
                    buttons.add(
                        AndesCongratsScreenFeedback.CaptionButton(
                            text = text,
                            style = if (shareText.isEmpty()) LOUD_STYLE else QUIET_STYLE,
                            link = (response.model as TransferReceiptResponse?)?.primaryButtonLink,
                            track = buildTrack(
                                response,
                                true,
                                false
                            )
                        )
                    )
                }
            }
        }

        // The label comes from the back-to-root text, falling back to the secondary title; if both
        // are absent the !! throws and the whole feedback becomes null.
        with(
            (response.texts?.get(ROOT_TITLE_KEY) as String?) ?: (response.texts?.get(
                SECONDARY_TITLE_KEY
            ) as String?)!!
        ) {
            buttons.add(
                AndesCongratsScreenFeedback.CaptionButton(
                    text = this,
                    style = if (response.status?.uppercase() == Status.SUCCESS.name) TRANSPARENT_STYLE else LOUD_STYLE,
                    link = (response.model as TransferReceiptResponse?)?.secondaryButtonLink,
                    track = buildTrack(response, true, false)
                )
            )
        }

        return buttons
    }

    /**
     * A body is built only for SUCCESS transfers that are not scheduled; scheduled ones carry the
     * amount in the header title instead, and every other status gets no body.
     */
    private fun buildBody(response: ApiResponse): AndesCongratsScreenFeedback.Body? {
        return if (response.status?.uppercase() == Status.SUCCESS.name && (response.model as TransferReceiptResponse?)?.transfer?.statusDetail != SCHEDULE_STATUS) {

            // formattedAmount is required through !!, so a success response without it ends in a
            // null feedback.
            AndesCongratsScreenFeedback.Body(
                formatterModel = AndesCongratsScreenFeedback.FormatterOne(
                    (response.model as TransferReceiptResponse?)?.transfer?.formattedAmount!!,
                    (if (TransferSessionRepository().reason.isNotNullOrEmpty()) TransferSessionRepository().reason
                    else (response.model as TransferReceiptResponse?)?.transfer?.description).run {
                        if (isNotNullOrEmpty()) {
                            val reasonTitle = response.texts?.get(REASON_TITLE_KEY) as String?
                            if (reasonTitle.isNotNullOrEmpty()) {
                                "$reasonTitle: $this"
                            } else {
                                this
                            }
                        } else {
                            null
                        }
                    },
                    null,
                    null
                ),
                null,
                null,
                null,
                null,
                null
            )
        } else null
    }

    /**
     * For SUCCESS the icon depends on whether the transfer is scheduled; WARNING and REJECTED get
     * their own icons, while PENDING and unknown statuses fall to an empty asset name.
     */
    private fun buildHeader(response: ApiResponse): AndesCongratsScreenFeedback.Header {
        val iconAsset = if (response.status?.uppercase() == Status.SUCCESS.name) {
            AndesCongratsScreenFeedback.Asset(
                ICON_ASSET_TYPE_KEY,
                if ((response.model as TransferReceiptResponse?)?.transfer?.statusDetail == SCHEDULE_STATUS) {
                    SCHEDULE_ASSET_NAME
                } else {
                    SUCCESS_ASSET_NAME
                }
            )
        } else {
            AndesCongratsScreenFeedback.Asset(
                ICON_ASSET_TYPE_KEY,
                when (response.status!!.uppercase()) {
                    Status.WARNING.name -> WARNING_ASSET_NAME
                    Status.REJECTED.name -> ERROR_ASSET_NAME
                    else -> ""
                }
            )
        }
        // The title text is mandatory: a null texts map or a missing title throws and is caught in
        // createFeedback.
        val headerTitle = response.texts!![TITLE_KEY] as String
        // For a scheduled transfer the title appends amount and recipient, so title T, amount 100
        // and recipient N give "T de 100 a N"; the highlight is set only when the normalized
        // status is success.
        return AndesCongratsScreenFeedback.Header(
            asset = iconAsset,
            title = if ((response.model as TransferReceiptResponse?)?.transfer?.statusDetail == SCHEDULE_STATUS) {
                "$headerTitle $OF_UNION_SCHEDULED_TEXT ${(response.model as TransferReceiptResponse?)?.transfer?.formattedAmount} $TO_UNION_SCHEDULED_TEXT ${(response.model as TransferReceiptResponse?)?.transfer?.accountTo?.name}"
            } else {
                headerTitle
            },
            highlight = when (normalizeStatus(response.status!!.uppercase())) {
                SUCCESS_STATUS -> {
                    // Scheduled transfers highlight the paid date, or, when it is absent, the
                    // fixed prefix followed by the part of schedule_subtitle before the first
                    // blank line. Other successes join to_title with the recipient name.
                    if ((response.model as TransferReceiptResponse?)?.transfer?.statusDetail == SCHEDULE_STATUS) {
                        (response.model as TransferReceiptResponse?)?.transfer?.datePaid
                            ?: "$HIGHTLIGHT_SCHEDULED_TEXT ${
                                (response.texts?.get(SCHEDULE_SUBTITLE_KEY) as String?)?.split(
                                    SCHEDULED_SPLIT_TEXT
                                )?.get(0)
                            }"
                    } else {
                        "${(response.texts?.get(TO_TITLE_KEY) as String?)} ${(response.model as TransferReceiptResponse?)?.transfer?.accountTo?.name}"
                    }
                }
                else -> null
            },
            subtitle = when (normalizeStatus(response.status!!.uppercase())) {
                SUCCESS_STATUS -> {
                    if ((response.model as TransferReceiptResponse?)?.transfer?.statusDetail == SCHEDULE_STATUS) {
                        // schedule_subtitle is read as two parts separated by a blank line, and
                        // the second becomes the subtitle; if the text has no separator, get(1)
                        // throws and the feedback becomes null.
                        if ((response.texts?.get(SCHEDULE_SUBTITLE_KEY) as String?)?.split(
                                SCHEDULED_SPLIT_TEXT
                            ) != null
                        ) {
                            (response.texts?.get(SCHEDULE_SUBTITLE_KEY) as String?)?.split(
                                SCHEDULED_SPLIT_TEXT
                            )?.get(1)
                        } else {
                            null
                        }
                    } else {
                        (response.model as TransferReceiptResponse?)?.transfer?.accountTo?.bankName
                    }
                }
                // Warning and error results show the description text in place of the bank name.
                WARNING_STATUS, ERROR_STATUS -> {
                    response.texts?.get(DESCRIPTION_TITLE_KEY) as String?
                }
                else -> ""
            }
        )
    }

    /**
     * Builds an event track whose path is the share path when isShareTicket is true and the home
     * path otherwise. withExtraData adds the status passed through normalizeStatus and the status
     * detail, the latter sent as "null" when absent.
     */
    private fun buildTrack(response: ApiResponse, withExtraData: Boolean, isShareTicket: Boolean): FtuConfigurator.Track {
        return FtuConfigurator.Track(
            path = if (isShareTicket) {
                SHARE_PATH_TRACK
            } else {
                HOME_PATH_TRACK
            },
            type = EVENT_TRACK_TYPE,
            data = if (withExtraData) {
                mutableListOf(
                    FtuConfigurator.Track.Data(STATUS_TRACK, normalizeStatus(response.status!!)),
                    FtuConfigurator.Track.Data(
                        STATUS_DETAIL_TRACK,
                        (response.model as TransferReceiptResponse?)?.transfer?.statusDetail.toString()
                    )
                )
            } else {
                null
            },
            null,
            null
        )
    }

    // Maps the upper-case API status to the status shown on the congrats screen.
    private fun normalizeStatus(status: String): String = when (status) {
        // PENDING is reported as success here, matching the success view path chosen in
        // createFeedback.
        Status.SUCCESS.name, Status.PENDING.name -> SUCCESS_STATUS
        Status.WARNING.name -> WARNING_STATUS
        // REJECTED and any status outside the enum both become error.
        Status.REJECTED.name -> ERROR_STATUS
        else -> ERROR_STATUS
    }

    /**
     * Holds the track paths, the keys looked up in the response texts map, and the asset and style
     * names used by the builders; the Spanish joiners are concatenated into scheduled titles and
     * highlights.
     */
    companion object {

        private const val SUCCESS_PATH_TRACK = "/money_out/transfers/result/success_online"
        private const val ERROR_PATH_TRACK = "/money_out/transfers/result/error"
        private const val WARNING_PATH_TRACK = "/money_out/transfers/result/warning"
        private const val SHARE_PATH_TRACK = "/money_out/transfers/result/share_receipt"
        private const val HOME_PATH_TRACK = "/money_out/transfers/result/go_to_home_button_clicked"
        private const val STATUS_TRACK = "status"
        private const val STATUS_DETAIL_TRACK = "status_detail"
        private const val EVENT_TRACK_TYPE = "event"
        private const val VIEW_TRACK_TYPE = "view"
        private const val SUCCESS_STATUS = "success"
        private const val WARNING_STATUS = "warning"
        private const val ERROR_STATUS = "error"
        private const val ICON_ASSET_TYPE_KEY = "icon"
        private const val ERROR_ASSET_NAME = "ic_mo_rejected_congrat"
        private const val WARNING_ASSET_NAME = "ic_mo_warning_congrat"
        private const val SUCCESS_ASSET_NAME = "ic_mo_success_congrat"
        private const val SCHEDULE_ASSET_NAME = "mo_schedule_congrat"
        private const val TRANSFER_ID_KEY = "transfer_id"
        private const val REASON_KEY = "reason"
        /**
         * This status detail value switches the header icon, title, highlight and subtitle to the
         * scheduled layout and suppresses the body.
         */
        private const val SCHEDULE_STATUS = "scheduled"
        private const val HIGHTLIGHT_SCHEDULED_TEXT = "Se enviará el"
        /**
         * Separates the two parts of schedule_subtitle: the part before it goes into the
         * highlight, the part after it into the subtitle.
         */
        private const val SCHEDULED_SPLIT_TEXT = "\n\n"
        private const val OF_UNION_SCHEDULED_TEXT = "de"
        private const val TO_UNION_SCHEDULED_TEXT = "a"
        private const val TITLE_KEY = "title"
        private const val TO_TITLE_KEY = "to_title"
        private const val ROOT_TITLE_KEY = "back_to_root_button_title"
        private const val SECONDARY_TITLE_KEY = "secondary_button_title"
        private const val PRIMARY_TITLE_KEY = "primary_button_title"
        private const val DESCRIPTION_TITLE_KEY = "description"
        private const val REASON_TITLE_KEY = "reason_title"
        private const val SHARE_KEY = "share_receipt_button"
        private const val SHARE_KEY_OTHER = "share_receipt_button_title"
        private const val SCHEDULE_SUBTITLE_KEY = "schedule_subtitle"
        private const val LOUD_STYLE = "loud"
        private const val QUIET_STYLE = "quiet"
        private const val TRANSPARENT_STYLE = "transparent"
    }
}
