/*
 * Exposes a "callback" page action that turns the script's arguments into a ComponentEntity. It
 * wraps the entity in a Bundle under "WISHLIST_TOPIC", hands both to the constructor's callback,
 * and then replies with success.
 */
package com.quanerex.android.wishlists.ui.bottomsheet.nativeaction

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.wishlists.domain.entities.ComponentEntity

class CallbackNativeAction(private val callback: (Bundle, ComponentEntity?) -> Unit) :
    PageNativeActionsApi {

    override fun getAction(): String = "callback"

    override fun getActionContext(): NativeActionContext = NativeActionContext.MELIDATA.plus(NativeActionContext.PAGE)

    data class Arguments(val data: ComponentEntity?) {
        companion object {
            /**
             * Writes the argument map to JSON with Gson and reads it back as a ComponentEntity. A
             * JsonSyntaxException leaves the data null instead of failing the action.
             */
            fun from(args: Map<String, Any?>): Arguments {
                val jsonString = Gson().toJson(args)
                var wishlistResponse: ComponentEntity? = null
                try {
                    wishlistResponse = Gson().fromJson(jsonString, ComponentEntity::class.java)
                } catch (e: JsonSyntaxException) {
                }
                return Arguments(wishlistResponse)
            }
        }
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        // Requires a WebKitPageNativeActionApi; any other api type throws ClassCastException
        // before the callback runs.
        api as WebKitPageNativeActionApi
        val args = Arguments.from(request.args.toMap())
        val data = Bundle()

        // A null entity is still stored, so the callback always gets a bundle even when parsing
        // failed.
        data.putParcelable("WISHLIST_TOPIC", args.data)
        callback(data, args.data)
        return JsResult.Companion.success()
    }
}
