/*
 * Picks the card-reading screen class that fits the current session's site and hands it back
 * through the component factory. create reads the session info from the injected repository, runs
 * the site checks in a fixed order and returns a Class object for the caller to launch, not an
 * activity instance.
 */
package com.mercadopago.mpos.fcu.di.factories

import com.mercadopago.mpos.fcu.features.cardreader.activities.IdealReadCardMLAActivity
import com.mercadopago.mpos.fcu.features.cardreader.activities.IdealReadCardMLBActivity
import com.mercadopago.mpos.fcu.features.cardreader.activities.IdealReadCardMLCActivity
import com.mercadopago.mpos.fcu.features.cardreader.activities.IdealReadCardMLMActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.domain.models.isMLA
import com.mercadopago.payment.flow.fcu.domain.models.isMLB
import com.mercadopago.payment.flow.fcu.domain.models.isMLC
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

class ReadCardActivityFactory(private val sessionRepository: SessionInfoSource) : ComponentFactory() {

    override fun create(params: ModuleParams): Any {
        // The cast assumes the injected SessionInfoSource is a SessionInfoRepository; any other
        // implementation makes this line throw ClassCastException before any site check runs.
        val sessionInfo = (sessionRepository as SessionInfoRepository).sessionInfo
        // The first check that matches wins, and a session matching none of the four sites gets
        // the generic IdealReadCardActivity.
        return when {
            isMLA(sessionInfo) -> IdealReadCardMLAActivity::class.java
            isMLB(sessionInfo) -> IdealReadCardMLBActivity::class.java
            isMLM(sessionInfo) -> IdealReadCardMLMActivity::class.java
            isMLC(sessionInfo) -> IdealReadCardMLCActivity::class.java
            else -> IdealReadCardActivity::class.java
        }
    }
}
