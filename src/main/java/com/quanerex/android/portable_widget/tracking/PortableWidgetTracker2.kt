/*
 * Reports portable widget analytics. Each override builds one tracker event or view from a fixed
 * or derived path plus key/value data, then sends it or hands it to MoneyAmountUtils.sendTrack.
 * The bottom-sheet view methods walk the section map and flatten it with the private builders:
 * menu rows through buildMenuData, header avatars through buildHeaderMap, and switchable accounts
 * through buildSwitchAccountsData. Several methods take the path suffix from a lowercased type
 * string, and they call W4.d and skip tracking when that string is blank. No state is kept between
 * calls.
 */
package com.quanerex.android.portable_widget.tracking

import com.google.android.gms.internal.mlkit_vision_face.W4
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.portable_widget.dtos.Action
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.SectionData
import com.quanerex.android.portable_widget.dtos.v2.actions.Push
import com.quanerex.android.portable_widget.dtos.v2.actions.SwitchAction
import com.quanerex.android.portable_widget.dtos.v2.actions.Unlink
import com.quanerex.android.portable_widget.dtos.v2.avatar.DoubleAvatar
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar
import com.quanerex.android.portable_widget.dtos.v2.sections.account_actions.AccountAction
import com.quanerex.android.portable_widget.dtos.v2.sections.fixed_rows.FixedRows
import com.quanerex.android.portable_widget.dtos.v2.sections.header.Header
import com.quanerex.android.portable_widget.dtos.v2.sections.simple.Simple
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.Switch
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount

/**
 * Has no fields, so every method builds its own track from scratch and one instance can serve any
 * number of calls in any order.
 */
class PortableWidgetTracker2 : PortableTracker {
    override fun trackPushTransition(
        presenter: String,
        action: ActionData,
        transitionScreen: TransitionScreen,
    ) {
        val track = MeliDataTracker.trackEvent("/portable_widget/event/push_transition")
        track.setTrackMode(TrackMode.NORMAL)
        track.withData("presenter", presenter)
        track.withData("action_id", action.id)
        track.withData("link", transitionScreen.link)
        track.withData("animation_duration", transitionScreen.timer)
        // The nullable user fields are sent as "" when null, so both keys appear on every push
        // transition event.
        track.withData("user_to_switch", transitionScreen.userToSwitch.orEmpty())
        track.withData("root_user_id", transitionScreen.rootUserId.orEmpty())
        track.send()
    }

    override fun trackBottomSheetV3(
        presenter: String,
        map: LinkedHashMap<String, SectionData>?,
    ) {
        // View tracks in this class never call setTrackMode; only the trackEvent results get
        // TrackMode.NORMAL.
        val track = MeliDataTracker.trackView("/portable_widget/ui/v3")
        track.withData("presenter", presenter)
        // With a null map only the presenter key is added before sending.
        if (map != null) {
            track.withData("menu", buildMenuData(map))
            // Header and SwitchAccount sections each write a fixed key, so a map holding two of
            // either kind calls withData twice on the same key. Section types other than these two
            // appear only inside "menu".
            map.values.forEach {
                when (val data = it.sectionData) {
                    is Header -> {
                        track.withData("header", buildHeaderMap(data))
                    }

                    is SwitchAccount -> {
                        track.withData("switch_accounts", buildSwitchAccountsData(data))
                    }
                }
            }
        }
        track.send()
    }

    override fun trackLogoutModalClose(presenter: String) {
        val track = MeliDataTracker.trackEvent("/portable_widget/logout_modal/close")
        track.setTrackMode(TrackMode.NORMAL)
        track.withData("presenter", presenter)
        track.send()
    }

    /**
     * Builds the same keys as trackBottomSheetV3 from any Map, but under the v2 view path.
     */
    override fun trackBottomSheetV2(
        presenter: String,
        map: Map<String, SectionData>?,
    ) {
        val track = MeliDataTracker.trackView("/portable_widget/ui/v2")
        track.withData("presenter", presenter)
        if (map != null) {
            track.withData("menu", buildMenuData(map))
            map.values.forEach { sections ->
                when (val data = sections.sectionData) {
                    is Header -> {
                        track.withData("header", buildHeaderMap(data))
                    }

                    is SwitchAccount -> {
                        track.withData("switch_accounts", buildSwitchAccountsData(data))
                    }
                }
            }
        }
        track.send()
    }

    override fun trackLoginFailure(
        presenter: String,
        challengeUrl: String,
    ) {
        val track = MeliDataTracker.trackEvent("/portable_widget/login_action/failure")
        track.setTrackMode(TrackMode.NORMAL)
        // The failure, success and error login methods pass the track and two key/value pairs to
        // MoneyAmountUtils.sendTrack instead of calling withData and send here.
        MoneyAmountUtils.sendTrack(
            track,
            "presenter",
            presenter,
            "challenge_url",
            challengeUrl,
        )
    }

    override fun trackError(
        presenter: String,
        errorType: String?,
        verbose: String?,
        timeout: Boolean,
    ) {
        // A null or blank errorType produces no event at all. Otherwise, "TIMEOUT" becomes the
        // path /portable_widget/failure/timeout.
        if (!errorType.isNullOrBlank()) {
            val trackError = errorType.lowercase()
            val track = MeliDataTracker.trackEvent("/portable_widget/failure/$trackError")
            track.setTrackMode(TrackMode.NORMAL)
            track.withData("presenter", presenter)
            track.withData("verbose", verbose.orEmpty())
            track.send()
        } else {
            W4.d("Error type is null or blank in trackError")
        }
    }

    override fun trackLoginSuccess(
        presenter: String,
        previousUser: String,
    ) {
        val track = MeliDataTracker.trackEvent("/portable_widget/login_action/success")
        track.setTrackMode(TrackMode.NORMAL)
        MoneyAmountUtils.sendTrack(
            track,
            "presenter",
            presenter,
            "previous_user",
            previousUser,
        )
    }

    override fun trackAction(
        presenter: String,
        action: Action,
    ) {
        // Returns before any track is created, so a blank type sends nothing.
        if (action.type.isBlank()) {
            W4.d("Action.type is blank in trackAction")
            return
        }

        val trackableAction = action.type.lowercase()
        val track = MeliDataTracker.trackEvent("/portable_widget/event/$trackableAction")
        track.setTrackMode(TrackMode.NORMAL)
        track.withData("presenter", presenter)

        // This check uses the original casing while the path uses the lowercased form. "Expanded"
        // is sent to /event/expanded and still carries action_id, while "expanded" does not.
        if (action.type != "expanded" && action.type != "collapsed") {
            track.withData("action_id", action.id)
        }

        track.send()
    }

    override fun trackSwitchAction(
        presenter: String,
        action: ActionData,
    ) {
        // Any actionData other than SwitchAction returns without tracking.
        val switchAction = action.actionData as? SwitchAction ?: return
        val track = MeliDataTracker.trackEvent("/portable_widget/event/switch")
        track.setTrackMode(TrackMode.NORMAL)
        track.withData("presenter", presenter)
        track.withData("action_id", action.id)
        track.withData("user_to_switch", switchAction.userToSwitch)
        track.withData("link", switchAction.link)
        track.send()
    }

    override fun trackViewDisplayed(
        presenter: String,
        type: String,
    ) {
        if (type.isBlank()) {
            W4.d("View type is blank in trackViewDisplayed")
            return
        }

        // The exact string "bottom_sheet" is skipped before lowercasing, so "BOTTOM_SHEET" is
        // still tracked as view_seen/bottom_sheet.
        if (type != "bottom_sheet") {
            val trackableType = type.lowercase()
            val track = MeliDataTracker.trackView("/portable_widget/view_seen/$trackableType")
            track.withData("presenter", presenter)
            track.send()
        }
    }

    override fun trackRequestStarted(
        presenter: String,
        background: Boolean,
    ) {
        // The background flag only chooses between two paths; the data sent is the same for both.
        val event =
            if (background) {
                "/portable_widget/request_started/background"
            } else {
                "/portable_widget/request_started/foreground"
            }

        val track = MeliDataTracker.trackEvent(event)
        track.setTrackMode(TrackMode.NORMAL)
        track.withData("presenter", presenter)
        track.send()
    }

    override fun trackLoginError(
        presenter: String,
        verbose: String,
    ) {
        val track = MeliDataTracker.trackEvent("/portable_widget/login_action/error")
        track.setTrackMode(TrackMode.NORMAL)
        MoneyAmountUtils.sendTrack(
            track,
            "presenter",
            presenter,
            "verbose",
            verbose,
        )
    }

    override fun trackLogoutModalOpen(presenter: String) {
        val track = MeliDataTracker.trackEvent("/portable_widget/logout_modal/open")
        track.setTrackMode(TrackMode.NORMAL)
        track.withData("presenter", presenter)
        track.send()
    }

    override fun trackActionV2(
        presenter: String,
        action: ActionData,
    ) {
        val type = action.type
        // ActionData.type is nullable, unlike Action.type in trackAction, so null is rejected here
        // too.
        if (type.isNullOrBlank()) {
            W4.d("ActionData.type is null or blank in trackActionV2")
            return
        }

        val trackableAction = type.lowercase()
        val track = MeliDataTracker.trackEvent("/portable_widget/event/$trackableAction")
        track.setTrackMode(TrackMode.NORMAL)
        track.withData("presenter", presenter)
        track.withData("action_id", action.id)

        // Push and SwitchAction add link and user_to_switch, with "" for a null user, and Unlink
        // adds user_to_unlink. Any other actionData sends only presenter and action_id.
        when (val data = action.actionData) {
            is Push -> {
                track.withData("link", data.link)
                track.withData("user_to_switch", data.userToSwitch.orEmpty())
            }
            is SwitchAction -> {
                track.withData("link", data.link)
                track.withData("user_to_switch", data.userToSwitch.orEmpty())
            }
            is Unlink -> {
                track.withData("user_to_unlink", data.userId)
            }
        }

        track.send()
    }

    override fun trackLogout(
        presenter: String,
        action: ActionData,
    ) {
        // The path is fixed and ignores action.type, unlike trackActionV2.
        val track = MeliDataTracker.trackEvent("/portable_widget/event/logout")
        track.setTrackMode(TrackMode.NORMAL)
        track.withData("presenter", presenter)
        track.withData("action_id", action.id)
        track.send()
    }

    /**
     * DoubleAvatar gives two entries, left then right, and SimpleAvatar gives one. A null avatar
     * or any other avatar type gives an empty list, so "avatars" is always present.
     */
    private fun buildHeaderMap(header: Header): HashMap<String, Any> {
        val avatarData: List<Map<String, String>> =
            when (val avatar = header.avatar?.avatarData) {
                is DoubleAvatar ->
                    listOf(
                        buildAvatarMap(avatar.avatarLeft),
                        buildAvatarMap(avatar.avatarRight),
                    )
                is SimpleAvatar -> listOf(buildAvatarMap(avatar))
                else -> emptyList()
            }

        return hashMapOf("avatars" to avatarData)
    }

    /**
     * A null avatar or null fields become "", so every avatar entry has both keys.
     */
    private fun buildAvatarMap(avatar: SimpleAvatar?): Map<String, String> {
        return buildMap {
            put("avatar_initials", avatar?.initials ?: "")
            put("avatar_url", avatar?.avatarUrl ?: "")
        }
    }

    /**
     * Entries follow the map's iteration order, which is insertion order for the LinkedHashMap
     * from trackBottomSheetV3. For example, sections [AccountAction, FixedRows with 2 rows,
     * Simple] yield 4 entries: the section, row 1, row 2, then the section. Section types not
     * listed add nothing.
     */
    private fun buildMenuData(map: Map<String, SectionData>): ArrayList<Any> {
        val menuData = ArrayList<Any>()
        map.values.forEach {
            when (val sectionData = it.sectionData) {
                is AccountAction -> {
                    menuData.add(buildSectionMap(it))
                }
                is FixedRows -> {
                    // FixedRows contributes only its rows, never an entry for the section itself.
                    // Null rows add nothing.
                    menuData.addAll(
                        sectionData.rows?.map { row ->
                            hashMapOf(
                                "id" to row.id.toString(),
                                "type" to row.type.toString(),
                            )
                        }.orEmpty(),
                    )
                }
                is SwitchAccount -> {
                    menuData.add(buildSectionMap(it))
                    // Adds the section entry followed by its non-Switch rows, so the menu lists
                    // only the rows that buildSwitchAccountsData does not cover.
                    menuData.addAll(
                        sectionData.rows
                            .filterNot { row -> row.getData is Switch }
                            .map { row ->
                                hashMapOf(
                                    "id" to row.id.toString(),
                                    "type" to row.type.toString(),
                                )
                            },
                    )
                }
                is Simple -> {
                    menuData.add(buildSectionMap(it))
                }
            }
        }
        return menuData
    }

    /**
     * Emits one map per Switch row and ignores every other row type. The id and type keys are
     * always set, while the avatar and user keys are conditional.
     */
    private fun buildSwitchAccountsData(sectionData: SwitchAccount): ArrayList<Any> {
        val data = ArrayList<Any>()
        sectionData.rows.forEach {
            when (val accountAction = it.getData) {
                is Switch -> {
                    val accountData = HashMap<String, String>()
                    accountData["id"] = it.id.toString()
                    accountData["type"] = it.type.toString()
                    // Avatar keys are added only for SimpleAvatar. A DoubleAvatar or a null avatar
                    // leaves them out rather than setting "".
                    when (val avatar = accountAction.avatar?.avatarData) {
                        is SimpleAvatar -> {
                            accountData["avatar_initials"] = avatar.initials.orEmpty()
                            accountData["avatar_url"] = avatar.avatarUrl.orEmpty()
                        }
                    }
                    // A null action or actionData matches no branch below, and neither does a
                    // non-null userToSwitch on any other type. In those cases user_to_switch is
                    // absent from this account's map, not "".
                    val switchData = it.action?.actionData
                    when (switchData) {
                        is Push -> {
                            switchData.userToSwitch?.let { userToSwitch ->
                                accountData["user_to_switch"] =
                                    userToSwitch
                            }
                        }
                        is TransitionScreen -> {
                            switchData.userToSwitch?.let { userToSwitch ->
                                accountData["user_to_switch"] =
                                    userToSwitch
                            }
                        }
                        is SwitchAction -> {
                            switchData.userToSwitch?.let { userToSwitch ->
                                accountData["user_to_switch"] =
                                    userToSwitch
                            }
                        }
                    }
                    data.add(accountData)
                }
            }
        }
        return data
    }

    /**
     * Reads id and type from the SectionData wrapper, not from its inner sectionData.
     */
    private fun buildSectionMap(section: SectionData) =
        hashMapOf(
            "id" to section.id.toString(),
            "type" to section.type.toString(),
        )
}
