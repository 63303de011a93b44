/*
 * Turns portable widget events into tracking calls, one fixed path string per method. Most methods
 * set TrackMode.NORMAL and attach the presenter plus event-specific fields before calling send()
 * or i.y. The class keeps no state, so calls can arrive in any order. trackBottomSheetV2 walks the
 * menu sections in map order and builds a "menu" list, "header" avatars and "switch_accounts"
 * entries. The private companion helpers turn sections, rows and avatars into string maps, and
 * trackBottomSheetV3 reuses that same path.
 */
package com.quanerex.android.portable_widget.tracking

import com.quanerex.android.andes.components.moneyamount.i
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
 * Has no fields, so one instance can serve every caller.
 */
class DefaultPortableTracker : PortableTracker {

    /**
     * The presenter and previous user are passed to i.y as key/value pairs together with the
     * tracker instance, rather than through withData and send as in the methods further down.
     */
    override fun trackLoginSuccess(presenter: String, previousUser: String) {
        MeliDataTracker.d("/portable_widget/login_action/success").apply {
            this.trackMode = TrackMode.NORMAL
            i.y(this, "presenter", presenter, "previous_user", previousUser)
        }
    }

    override fun trackLoginError(presenter: String, verbose: String) {
        MeliDataTracker.d("/portable_widget/login_action/error").apply {
            this.trackMode = TrackMode.NORMAL
            i.y(this, "presenter", presenter, "verbose", verbose)
        }
    }

    override fun trackLoginFailure(presenter: String, challengeUrl: String) {
        MeliDataTracker.d("/portable_widget/login_action/failure").apply {
            this.trackMode = TrackMode.NORMAL
            i.y(this, "presenter", presenter, "challenge_url", challengeUrl)
        }
    }

    /**
     * The boolean becomes a text label, so true is sent as type "background" and false as
     * "foreground".
     */
    override fun trackRequestStarted(presenter: String, isBackground: Boolean) {
        MeliDataTracker.d("/portable_widget/request").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            val type = if (isBackground) "background" else "foreground"
            withData("type", type)
            send()
        }
    }

    override fun trackViewDisplayed(presenter: String, type: String) {
        // Built through MeliDataTracker.f and, unlike most methods here, sets no trackMode before
        // handing presenter and type to i.y.
        MeliDataTracker.f("/portable_widget/view_displayed").apply {
            i.y(this, "presenter", presenter, "type", type)
        }
    }

    /**
     * errorType and verbose may be null and are passed on unchanged. The foreground/background
     * label goes under "request" here, while trackRequestStarted uses the key "type".
     */
    override fun trackError(presenter: String, errorType: String?, verbose: String?, isBackground: Boolean) {
        MeliDataTracker.d("/portable_widget/error").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            withData("error_type", errorType)
            withData("verbose", verbose)
            withData("request", if (isBackground) "background" else "foreground")
            send()
        }
    }

    /**
     * Always sends type "bottom_sheet" and render_type "not_apply". If menuSections is null, no
     * section is visited and "menu" is sent as an empty list. Menu entries appear in the map's
     * iteration order, and section kinds matched by none of the branches add nothing.
     */
    override fun trackBottomSheetV2(presenter: String, menuSections: MutableMap<String, SectionData>?) {
        MeliDataTracker.f("/portable_widget/contents").apply {
            withData("presenter", presenter)
            withData("type", "bottom_sheet")
            withData("render_type", "not_apply")
            val menuList = mutableListOf<Map<String, Any?>>()

            menuSections?.forEach { section ->
                when (val sectionData = section.value.sectionData) {
                    is Header -> {
                        // A header contributes only its avatars, under "header", and adds no entry
                        // to the menu list.
                        val headerData = mutableMapOf<String, Any?>()
                        val avatarsList = mutableListOf<Map<String, String?>>()

                        // The when subject is not bound to a variable, so each branch reads the
                        // avatar again and casts it explicitly. A SimpleAvatar gives one map, a
                        // DoubleAvatar gives left then right, and anything else leaves "avatars"
                        // empty.
                        when (sectionData.avatar?.avatarData) {
                            is SimpleAvatar -> {
                                val simpleAvatar = sectionData.avatar?.avatarData as SimpleAvatar
                                avatarsList.add(avatarToMap(simpleAvatar))
                            }
                            is DoubleAvatar -> {
                                val doubleAvatar = sectionData.avatar?.avatarData as DoubleAvatar
                                avatarsList.add(avatarToMap(doubleAvatar.avatarLeft))
                                avatarsList.add(avatarToMap(doubleAvatar.avatarRight))
                            }
                            else -> {
                            }
                        }
                        headerData["avatars"] = avatarsList
                        withData("header", headerData)
                    }

                    is SwitchAccount -> {
                        // The section's own id/type entry goes into the menu first and its
                        // non-switch rows follow it. For example, rows [switch A, switch B, row C]
                        // add [section, C] to the menu and send [A, B] as "switch_accounts".
                        menuList.add(sectionToMap(section.value))
                        val switchData = processSwitchAccountSection(sectionData)
                        withData("switch_accounts", switchData.second)
                        menuList.addAll(switchData.first)
                    }

                    is AccountAction -> {
                        // Copied into a fresh mutable map so that "status" can be added. It is
                        // added only when the badge is non-null.
                        val accountActionSection = sectionToMap(section.value).toMutableMap()
                        sectionData.badge?.let {
                            accountActionSection["status"] = it
                        }
                        menuList.add(accountActionSection)
                    }

                    is FixedRows -> {
                        // Each row contributes its own id/type entry and the section itself is not
                        // listed. Null rows add nothing.
                        val fixedRowsList = sectionData.rows?.map { row ->
                            val fixedRow = mutableMapOf<String, Any?>()
                            fixedRow["id"] = "${row.id}"
                            fixedRow["type"] = "${row.type}"
                            fixedRow
                        } ?: emptyList()
                        menuList.addAll(fixedRowsList)
                    }

                    is Simple -> {
                        menuList.add(sectionToMap(section.value))
                    }
                    else -> {

                    }
                }
            }

            // Sent even when empty, so the event always carries a "menu" key.
            withData("menu", menuList)
            send()
        }
    }

    override fun trackBottomSheetV3(presenter: String, sections: LinkedHashMap<String, SectionData>?) {
        // Sends exactly the same payload as V2. A LinkedHashMap keeps the sections' insertion
        // order in the menu list.
        return trackBottomSheetV2(presenter, sections)
    }

    override fun trackLogoutModalOpen(presenter: String) {
        MeliDataTracker.d("/portable_widget/logout_modal/open").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            send()
        }
    }

    override fun trackLogoutModalClose(presenter: String) {
        MeliDataTracker.d("/portable_widget/logout_modal/close").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            send()
        }
    }

    /**
     * Only the action's id and type are sent. No link or user is attached for logout.
     */
    override fun trackLogout(presenter: String, action: ActionData) {
        MeliDataTracker.d("/portable_widget/action/logout").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            withData("action_id", action.id)
            withData("action_type", action.type)
            send()
        }
    }

    /**
     * A link is added for every action type except "logout". user_to_switch and the experiment
     * name/variant are attached only when present.
     */
    override fun trackAction(presenter: String, action: Action) {
        MeliDataTracker.d("/portable_widget/action").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            withData("action_id", action.id)
            withData("action_type", action.type)
            if (action.type != "logout") withData("link", action.link)
            action.userToSwitch?.let { user -> withData("user_to_switch", user) }
            action.experiment?.let { exp ->
                addExperiment(exp.name, exp.variant)
            }
            send()
        }
    }

    /**
     * Shares the "/portable_widget/action" path with trackAction but reads the typed payload. A
     * Push adds its link and an optional user, an Unlink sends its userId as user_to_switch, and
     * any other payload carries only id and type.
     */
    override fun trackActionV2(presenter: String, action: ActionData) {
        MeliDataTracker.d("/portable_widget/action").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            withData("action_id", action.id)
            withData("action_type", action.type)

            if (action.actionData is Push) {
                val push = action.actionData as Push
                withData("link", push.link)
                push.userToSwitch?.let { withData("user_to_switch", it) }
            }

            if (action.actionData is Unlink) {
                val unlink = action.actionData as Unlink
                withData("user_to_switch", unlink.userId)
            }

            send()
        }
    }

    override fun trackSwitchAction(presenter: String, action: ActionData) {
        // The cast runs before any event is built, so callers must pass an action whose actionData
        // is a SwitchAction, or a ClassCastException is thrown.
        val data = action.actionData as SwitchAction
        MeliDataTracker.d("/portable_widget/action/switch").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            withData("action_id", action.id)
            withData("action_type", action.type)
            withData("user_to_switch", data.userToSwitch)
            withData("link", data.link)
            send()
        }
    }

    override fun trackPushTransition(presenter: String, action: ActionData, transitionScreen: TransitionScreen) {
        MeliDataTracker.d("/portable_widget/action/push_transition").apply {
            this.trackMode = TrackMode.NORMAL
            withData("presenter", presenter)
            withData("action_id", action.id)
            withData("action_type", action.type)
            withData("link", transitionScreen.link)
            // The transition's timer is reported as "animation_duration". A missing root user is
            // sent as an empty string instead of null.
            withData("animation_duration", transitionScreen.timer)
            transitionScreen.userToSwitch?.also {
                withData("user_to_switch", it)
            }
            withData("root_user_id", transitionScreen.rootUserId ?: "")
            send()
        }
    }



    companion object {
        // Returns the non-switch rows (for the menu) first and the switch rows second.
        private fun processSwitchAccountSection(sectionData: SwitchAccount): Pair<MutableList<Map<String, String?>>, MutableList<Map<String, String?>>> {
            val switchAccounts = mutableListOf<Map<String, String?>>()
            val menuList = mutableListOf<Map<String, String?>>()
            // Each row is routed by its data type. Switch rows become account entries with
            // optional avatar and user fields, and every other row becomes a bare id/type menu
            // entry.
            sectionData.rows.forEach { row ->
                if (row.getData is Switch) {
                    val switchAccount = mutableMapOf<String, String?>()
                    switchAccount["id"] = "${row.id}"
                    switchAccount["type"] = "${row.type}"
                    val switchData = row.getData as Switch
                    // Only a SimpleAvatar adds avatar fields. Other avatar kinds leave the entry
                    // with just id and type.
                    if (switchData.avatar?.avatarData is SimpleAvatar) {
                        val simpleAvatar = switchData.avatar!!.avatarData as SimpleAvatar
                        simpleAvatar.initials?.let { switchAccount["avatar_initials"] = it }
                        simpleAvatar.avatarUrl?.let { switchAccount["avatar_url"] = it }
                    }
                    // user_to_switch is taken from a Push, TransitionScreen or SwitchAction
                    // payload. A null action or any other payload type leaves the key out.
                    when (row.action?.actionData) {
                        is Push -> {
                            val action = row.action?.actionData as Push
                            action.userToSwitch?.let { switchAccount["user_to_switch"] = it }
                        }
                        is TransitionScreen -> {
                            val action = row.action?.actionData as TransitionScreen
                            action.userToSwitch?.let { switchAccount["user_to_switch"] = it }
                        }
                        is SwitchAction -> {
                            val action = row.action?.actionData as SwitchAction
                            action.userToSwitch?.let { switchAccount["user_to_switch"] = it }
                        }
                    }
                    switchAccounts.add(switchAccount)
                } else {
                    val menuRow = mutableMapOf<String, String?>()
                    menuRow["id"] = "${row.id}"
                    menuRow["type"] = "${row.type}"
                    menuList.add(menuRow)
                }
            }
            return Pair(menuList, switchAccounts)
        }

        /**
         * Keys are added only for non-null values, so a null avatar yields an empty map. A
         * DoubleAvatar with a missing side therefore still adds an empty entry to "avatars".
         */
        private fun avatarToMap(avatar: SimpleAvatar?): MutableMap<String, String> {
            val avatarData = mutableMapOf<String, String>()
            avatar?.initials?.let { avatarData["avatar_initials"] = it }
            avatar?.avatarUrl?.let { avatarData["avatar_url"] = it }
            return avatarData
        }

        /**
         * String templates turn a null id or type into the literal text "null" instead of dropping
         * the key.
         */
        private fun sectionToMap(data: SectionData): MutableMap<String, String> {
            val menuRow = mutableMapOf<String, String>()
            menuRow["id"] = "${data.id}"
            menuRow["type"] = "${data.type}"
            return menuRow
        }
    }
}
