package com.quanerex.android.wallet.home.ui.home

import com.google.gson.k

private class DeeplinkTopicListener(
    private val presenter: HomePresenter,
) : (k) -> Unit {
    /**
     * Hands the whole JSON payload to liveData as its string form.
     */
    override fun invoke(json: k) {
        presenter.liveData.j(json.toString())
    }
}
