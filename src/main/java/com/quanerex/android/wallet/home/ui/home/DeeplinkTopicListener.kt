/*
 * Forwards each received JSON object to the presenter's liveData through j, as its serialized
 * string.
 */
package com.quanerex.android.wallet.home.ui.home

import com.google.gson.JsonObject

private class DeeplinkTopicListener(
    private val presenter: HomePresenter,
) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        presenter.liveData.j(json.toString())
    }
}
