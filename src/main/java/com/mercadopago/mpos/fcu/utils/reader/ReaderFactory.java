/*
 * Picks the ReaderHardware implementation for a given PoiType. Newland and PAX readers are built
 * with a Context, while BBPOS readers need none. The Context and the session-info source are
 * resolved once, when the class loads, so ServiceLocator must be able to supply both before
 * createReader is first called.
 */
package com.mercadopago.mpos.fcu.utils.reader;

import android.content.Context;

import com.mercadopago.mpos.fcu.utils.reader.bbpos.BbposBtResources;
import com.mercadopago.mpos.fcu.utils.reader.bbpos.BbposNfcResources;
import com.mercadopago.mpos.fcu.utils.reader.newland.NewlandDevice;
import com.mercadopago.mpos.fcu.utils.reader.newland.NewlandReaderBase;
import com.mercadopago.mpos.fcu.utils.reader.pax.PaxDevice;
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.point.pos.PoiType;
import com.mercadopago.payment.flow.fcu.domain.models.SiteChecks;

public final class ReaderFactory {

    public static final ReaderFactory instance = new ReaderFactory();

    public static final SessionInfoSource repository;

    public static final Context context;

    private ReaderFactory() {
    }

    static {
        // Runs once, on first use of the class; both fields are shared by every later createReader
        // call.
        repository = (SessionInfoSource) ServiceLocator.resolveWithParams(SessionInfoSource.class, null);
        context = (Context) ServiceLocator.resolveWithParams(Context.class, null);
    }

    public static ReaderHardware createReader(PoiType type) {
        ReaderHardware readerHardware;
        // Switching on a null enum throws NullPointerException, so a null type is mapped to
        // UNKNOWN and reaches the default branch.
        switch (type == null ? PoiType.UNKNOWN : type) {
            case BBPOS_CHB10:
            case BBPOS_CHB70:
                readerHardware = new BbposBtResources();
                break;
            case BBPOS_CHB28:
                readerHardware = new BbposNfcResources();
                break;
            case NEWLAND_ME30SU:
            case NEWLAND_ME30SU_LIGHT:
                readerHardware = new NewlandDevice(context);
                break;
            case NEWLAND_ME30S:
            case NEWLAND_ME30S_LIGHT_NFC:
            case NEWLAND_ME30S_LIGHT:
                readerHardware = new NewlandReaderBase(context);
                break;
            case PAX_D150:
            case PAX_D175:
            case PAX_D175SBT:
                readerHardware = new PaxDevice(context);
                break;
            default:
                // Any type not listed above falls back by site: when the current session passes
                // isMLA it gets BbposBtResources, otherwise NewlandReaderBase.
                readerHardware = SiteChecks.isMLA(((SessionInfoRepository) repository).getSessionInfo()) ? new BbposBtResources() : new NewlandReaderBase(context);
                break;
        }

        return readerHardware;
    }
}
