/*
 * Models a screen built from JSON with optional nav bar, close icon, header, body components,
 * footer, interactions and event, plus an integration config that is never null. writeToParcel
 * walks the properties in declaration order. It puts a 0/1 flag before each nullable object and a
 * size before each list's elements, and hands every nested object to its own writeToParcel. The
 * companion CREATOR must read back in that same order.
 */
package com.quanerex.android.pampa.dtos.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.Event
import com.quanerex.android.pampa.dtos.Footer
import com.quanerex.android.pampa.dtos.Header
import com.quanerex.android.pampa.dtos.IntegrationConfigDataResponse
import com.quanerex.android.pampa.dtos.Interaction
import com.quanerex.android.pampa.dtos.NavBar

/**
 * Every property has a default, so ScreenResponse() is an empty screen of type "screen" with a
 * fresh IntegrationConfigDataResponse.
 */
@Model
data class ScreenResponse(
    private val state: String? = null,
    private val type: String? = "screen",
    @SerializedName("nav_bar") private val navBar: NavBar? = null,
    @SerializedName("close_icon") private val closeIcon: Component? = null,
    private val header: Header? = null,
    private val body: List<Component>? = null,
    private val footer: Footer? = null,
    private val interactions: List<Interaction>? = null,
    private val event: Event? = null,
    @SerializedName("integration_config") private val integrationConfig: IntegrationConfigDataResponse =
        IntegrationConfigDataResponse()
) : Parcelable {

    fun getState() = state

    fun getType() = type

    fun getNavBar() = navBar

    fun getCloseIcon() = closeIcon

    fun getHeader() = header

    fun getBody() = body

    fun getFooter() = footer

    fun getInteractions() = interactions

    fun getEvent() = event

    /**
     * The return type is non-null, so callers need no null check.
     */
    fun getIntegrationConfig() = integrationConfig

    override fun toString(): String {
        return "ScreenResponse(state=$state, type=$type, navBar=$navBar, closeIcon=$closeIcon, header=$header, body=$body, footer=$footer, interactions=$interactions, event=$event, integrationConfig=$integrationConfig)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString handles null itself, so state and type get no flag.
        dest.writeString(state)
        dest.writeString(type)
        if (navBar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            navBar.writeToParcel(dest, flags)
        }
        if (closeIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            closeIcon.writeToParcel(dest, flags)
        }
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        // A list is written as a flag, a size, then each element inline. A two-component body
        // writes 1, 2, then both components, and an empty list writes 1, 0, which keeps it
        // distinct from null.
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(body.size)
            for (component in body) {
                component.writeToParcel(dest, flags)
            }
        }
        if (footer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            footer.writeToParcel(dest, flags)
        }
        if (interactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Interactions use the same flag, size and elements layout as body.
            dest.writeInt(interactions.size)
            for (interaction in interactions) {
                interaction.writeToParcel(dest, flags)
            }
        }
        if (event == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            event.writeToParcel(dest, flags)
        }
        // There is no flag here because integrationConfig cannot be null, so it is always the last
        // entry and must be read unconditionally.
        integrationConfig.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * CREATOR must be a static field by this name for Android to unparcel ScreenResponse.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenResponse> = ScreenResponseCreator()
    }
}
