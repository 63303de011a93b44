package com.quanerex.android.data_privacy_helper.libdataprivacy.models

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Body of the preferences update's answer; only its status code is read.
 */
@Model
class SaveGeoLocationsPreferencesResponse
