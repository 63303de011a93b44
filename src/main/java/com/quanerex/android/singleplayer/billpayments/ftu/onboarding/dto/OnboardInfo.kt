/*
 * Serializable model for the content of an onboarding screen: a tracking id, title, image and
 * bullet items, plus optional buttons, onboarding key and persistence keys. Being Serializable, it
 * can travel in a Bundle or Intent extra.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.onboarding.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.PersistenceKeys
import com.quanerex.android.singleplayer.billpayments.ftu.dto.FtuBulletsItem
import java.io.Serializable
import java.util.ArrayList

/**
 * onboardKey defaults to an empty string, while every other optional field defaults to null;
 * ftuBullets is the only property that can be reassigned.
 */
@Model
class OnboardInfo(
    val trackId: String,
    val title: String,
    val image: Image,
    var ftuBullets: ArrayList<FtuBulletsItem>,
    val buttonPrimary: Button? = null,
    val buttonClose: Button? = null,
    val onboardKey: String? = "",
    val persistenceKeys: PersistenceKeys? = null,
    val buttonSecondary: Button? = null,
    val buttonTertiary: Button? = null,
    val buttonBack: Button? = null
) : Serializable
