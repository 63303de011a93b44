/*
 * Carries the MaritalStatus option that MaritalStatusActivationActivity.onEvent forwards to its
 * presenter.
 */
package com.quanerex.android.melicards.prepaid.activation.maritalStatus

import com.quanerex.android.melicards.prepaid.activation.model.MaritalStatus

class MaritalStatusClickedEvent (val maritalStatus: MaritalStatus)
