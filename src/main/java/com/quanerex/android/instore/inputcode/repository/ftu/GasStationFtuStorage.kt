package com.quanerex.android.instore.inputcode.repository.ftu

import android.content.SharedPreferences

/*
* FTU (first time user) storage backed by shared preferences
* */
class GasStationFtuStorage(private val preferences: SharedPreferences) : FtuRepository {

    /**
     * Preferences are passed in; createPresenter opens the "instore_settings" file for this
     * storage.
     */
    companion object
}
