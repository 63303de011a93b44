/*
 * Holds a single FieldsSetting, exposed through settings.
 */
package com.quanerex.android.cardform.restyle.mapper

import com.quanerex.android.cardform.data.model.response.FieldsSetting

class FieldsSettingWrapper(val settings: FieldsSetting)
