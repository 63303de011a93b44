package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import com.google.gson.reflect.TypeToken
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.data.dtos.CardScannerConfigurationDTO

/**
 * Type token for deserializing the card scanner configuration
 * */
class CardScannerConfigurationTypeToken : TypeToken<CardScannerConfigurationDTO>()
