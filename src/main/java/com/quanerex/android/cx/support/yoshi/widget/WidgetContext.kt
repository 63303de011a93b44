/*
 * Holds the parameters of a support widget, turns them into an https URI and carries them between
 * Android components as a Parcelable. getUri takes the authority from the country config, possibly
 * null, and hands it to buildUri. buildUri adds the shared query parameters and then picks one of
 * two content paths. writeToParcel and ParcelCreator must list the fields in the same order,
 * because a parcel is read back by position.
 */
package com.quanerex.android.cx.support.yoshi.widget

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.authentication.AuthSession
import com.quanerex.android.commons.core.model.CountryConfig
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.cx.support.yoshi.util.WidgetBase
import org.apache.commons.lang3.StringUtils

@Model
data class WidgetContext(
    override val title: String,
    private val userID: String?,
    private val sourceID: Long,
    private val env: String?,
    private val entities: String = "",
    private val caseData: String = "{}",
    private val directAccess: String = "",
    private val portalAccess: String = "{}"
) : WidgetBase() {

    override fun getUri(config: CountryConfig?): Uri {
        return buildUri(config?.getAuthority())
    }

    fun buildUri(authority: String?): Uri {

        val builder = Uri.Builder()
            .scheme("https")
            .authority(authority)
            .appendQueryParameter("title", title)
            .appendQueryParameter("env", env)
            .appendQueryParameter("user_id", userID)
            .appendQueryParameter("source_id", sourceID.toString())
            .appendQueryParameter("case_data", caseData)
            .appendQueryParameter("portal_access", portalAccess)
            .appendQueryParameter("accessToken", AuthSession.getAccessToken())
        // Direct access is used only when no entities are given
        if(StringUtils.isEmpty(entities) && !StringUtils.isEmpty(directAccess)){
            // Example: entities "" and directAccess "abc" give /content/direct with
            // direct_access=abc.
            builder.path("/content/direct")
                .appendQueryParameter("direct_access", directAccess)
        } else {
            // Example: entities "a,b" choose this path even when directAccess is set. When both
            // are empty, entities= is sent with an empty value.
            builder.path("/content/entity/problems")
                .appendQueryParameter("entities", entities)
        }

        return builder.build()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(userID)
            // sourceID is the only non-string field. createFromParcel reads it with readLong in
            // this same third position.
            writeLong(sourceID)
            writeString(env)
            writeString(entities)
            writeString(caseData)
            writeString(directAccess)
            writeString(portalAccess)
        }
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreator()

        class ParcelCreator : Parcelable.Creator<WidgetContext> {

            override fun createFromParcel(source: Parcel): WidgetContext {
                // The arguments follow the constructor order, which matches the write order above.
                // Reordering either side would shift every later field.
                return with(source) {
                    WidgetContext(
                        readString(),
                        readString(),
                        readLong(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<WidgetContext?> {
                return arrayOfNulls(size)
            }
        }
    }
}
