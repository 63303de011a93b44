/*
 * Models the personal-information screen response: five texts, an identification, inputs for
 * identification and birthdate, and a card holder. Title, userProfile, text1 and text2 are
 * private, so only serialization reads them.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Identification

/**
 * With no defaults, Kotlin emits no no-argument constructor, so Gson creates the object without
 * running this constructor and sets fields directly. Of the fields, only text5 is declared
 * nullable. The userProfile key is camelCase, unlike the others.
 */
@Model
class PersonalInfoAcquisitionDTO(
    @SerializedName("title")
    private val title: String,
    @SerializedName("userProfile")
    private val userProfile: String,
    @SerializedName("text_1")
    private val text1: String,
    @SerializedName("text_2")
    private val text2: String,
    @SerializedName("text_3")
    val text3: String,
    @SerializedName("text_4")
    val text4: String,
    @SerializedName("text_5")
    val text5: String?,
    @SerializedName("identification")
    val identification: Identification,
    @SerializedName("input_identification")
    val inputIdentification: InputIdentification,
    @SerializedName("input_birthdate")
    val inputBirthdate: InputBirthdate,
    @SerializedName("card_holder")
    val cardHolder: CardHolder
)
