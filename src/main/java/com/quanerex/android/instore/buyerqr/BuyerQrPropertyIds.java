/*
 * Holds the static ids that the buyer QR storage catalog uses: one team id and five property ids,
 * naming payer info, its unsecured copy, the seed timestamp and the public and private keys. The
 * class is abstract and is only read through its static fields.
 */
package com.quanerex.android.instore.buyerqr;

import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.TeamId;

public abstract class BuyerQrPropertyIds {
    public static final PropertyId payerInfoPropertyId = new PropertyId<>("PAYER_INFO_PROPERTY_ID");
    public static final TeamId teamId = new TeamId("com.quanerex.android.instore.buyerqr");
    public static final PropertyId payerInfoUnsecurePropertyId = new PropertyId<>("PAYER_INFO_UNSECURE_PROPERTY_ID");
    public static final PropertyId seedTimestampPropertyId = new PropertyId<>("SEED_TIMESTAMP_PROPERTY_ID");
    public static final PropertyId publicKeyPropertyId = new PropertyId<>("BUYER_QRC_PUBLIC_KEY_PROPERTY_ID");
    public static final PropertyId privateKeyPropertyId = new PropertyId<>("BUYER_QRC_PRIVATE_KEY_PROPERTY_ID");
}
