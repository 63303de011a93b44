/*
 * Builds an Intent that opens the contextual help screen through a deep link. The constructor
 * creates an envelope with an empty entity and problem and reads the user id. createIntent then
 * fills in the title, the seller and point entity, and problem context such as the OS, site,
 * device tag, paired and searchable flags, and hides the portal. build checks the envelope,
 * serializes it to JSON as a query parameter and hands the URI to DeepLinkNavigator. Any exception
 * along this path is logged, and createIntent returns null instead.
 */
package com.mercadopago.mpos.fcu.utils.builders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.quanerex.android.authentication.AuthenticationInstance;
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository;
import com.mercadopago.mpos.fcu.features.contextualhelp.model.Entity;
import com.mercadopago.mpos.fcu.features.contextualhelp.model.EnvelopeParams;
import com.mercadopago.mpos.fcu.features.contextualhelp.model.PoiTypeTags;
import com.mercadopago.mpos.fcu.features.contextualhelp.model.ProblemParam;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator;
import com.mercadopago.point.pos.PoiType;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContextualHelpIntentBuilder {

    public final EnvelopeParams envelopeParams;
    public final Context context;
    public final String userId;
    /**
     * Starts as true, and createIntent sets it to false; build writes it into portal_access as a
     * small JSON object, for example {"visible":false}.
     */
    public boolean portalVisible = true;
    public String title;

    public ContextualHelpIntentBuilder(Context context) {
        this.context = context;
        this.envelopeParams = new EnvelopeParams();
        this.envelopeParams.setEntity(new Entity());
        this.envelopeParams.setProblem(new ProblemParam());
        // The user id is read once, here, so a builder created before a login change still carries
        // the old id.
        this.userId = AuthenticationInstance.INSTANCE.getUserId();
    }

    /**
     * Creates an intent ready to be launched, or null if it could not be built
     */
    public static Intent createIntent(Context context, PoiType poiType) {
        try {
            final ContextualHelpIntentBuilder builder = new ContextualHelpIntentBuilder(context);
            final EnvelopeParams envelopeParams = builder.envelopeParams;
            builder.title = context.getString(FcuStringIds.core_help);
            envelopeParams.getEntity().setPosSellerId();
            envelopeParams.getEntity().setIncomingPoint();
            envelopeParams.getProblem().getContextProblem().put("os", "android");
            envelopeParams.getProblem().setSiteId(AuthenticationInstance.INSTANCE.getSiteId());
            envelopeParams.getProblem().getContextProblem().put("device", PoiTypeTags.getPoiTypeTag(poiType));
            // The paired flag is always sent as the string "false".
            envelopeParams.getProblem().getContextProblem().put("paired", String.valueOf(false));
            builder.portalVisible = false;

            BluetoothDevicesRepository repository = (BluetoothDevicesRepository) ServiceLocator.resolve(BluetoothDevicesRepository.class);
            ArrayList readers = repository.getAllReaders();

            // Example: BBPOS_CHB10 with one saved reader adds searchable=false, while UNKNOWN or
            // an empty reader list leaves the key out entirely.
            if (poiType != PoiType.UNKNOWN && !readers.isEmpty()) {
                builder.envelopeParams.getProblem().getContextProblem().put("searchable", String.valueOf(false));
            }

            return builder.build();

        } catch (Exception ex) {
            MposLogger.logWarning();
            return null;
        }
    }

    /**
     * Create the uri according the parameters and then calls DeepLinkNavigator
     */
    public final Intent build() throws Exception {
        final EnvelopeParams envelopeParams = this.envelopeParams;

        if (envelopeParams == null)
            throw new Exception("Missing EnvelopeParams to start contextual help");

        if (envelopeParams.getEntity() == null)
            throw new Exception("Missing entity to start contextual help");

        if (envelopeParams.getProblem() == null)
            throw new Exception("Missing problem to start contextual help");

        final Uri.Builder builder = Uri.parse("exampleapp://cx.example/support/yoshi").buildUpon();

        builder.appendQueryParameter("title", title);
        // The boolean is joined into the string, giving {"visible":true} or {"visible":false}.
        builder.appendQueryParameter("portal_access", "{\"visible\":" + portalVisible + "}");
        builder.appendQueryParameter("env", "development");

        // The envelope is wrapped in a one-element list, so the entities parameter is a JSON array
        // holding that single envelope.
        builder.appendQueryParameter("entities", new Gson().toJson(Arrays.asList(envelopeParams)));

        builder.appendQueryParameter("source_id", "1559");
        builder.appendQueryParameter("user_id", userId);

        Uri uri = builder.build();
        // Returns whatever DeepLinkNavigator produces for this URI and context.
        return DeepLinkNavigator.navigate(context, uri);
    }
}
