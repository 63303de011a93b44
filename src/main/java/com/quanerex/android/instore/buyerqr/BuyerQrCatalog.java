/*
 * Declares the five local-storage entries of the buyer QR feature, all owned by one team id, and
 * hands them to the storage layer as a map. Each entry pairs a property id from BuyerQrPropertyIds
 * with a description, the value 4000, the same Ttl flags, app scope and a security type. Payer
 * info and the private key use the secure type, and the other three use the unsecured one.
 */
package com.quanerex.android.instore.buyerqr;

import com.quanerex.android.local.storage.catalog.CatalogItem;
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition;
import com.quanerex.android.local.storage.catalog.Scope;
import com.quanerex.android.local.storage.catalog.SecurityType;
import com.quanerex.android.local.storage.catalog.TeamId;
import com.quanerex.android.local.storage.catalog.Ttl;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class BuyerQrCatalog implements CatalogItem {

    /**
     * Taken from BuyerQrPropertyIds, so the catalog and every definition below report the same
     * team.
     */
    public final TeamId teamId = BuyerQrPropertyIds.teamId;
    /**
     * Payer info and its unencrypted twin use separate property ids, so both copies can be stored
     * side by side and differ only in security type.
     */
    public final DefaultDataDefinition payerInfoDefinition = new DefaultDataDefinition(
        BuyerQrPropertyIds.payerInfoPropertyId,
        teamId,
        "Buyer QR payer info saved in local storage",
        4000,
        new Ttl(false, true, false, false),
        Scope.APP,
        SecurityType.Secure.INSTANCE);
    public final DefaultDataDefinition unsecurePayerInfoDefinition = new DefaultDataDefinition(
        BuyerQrPropertyIds.payerInfoUnsecurePropertyId,
        teamId,
        "Buyer QR payer info saved unencrypted in local storage",
        4000,
        new Ttl(false, true, false, false),
        Scope.APP,
        SecurityType.Unsecured.INSTANCE);
    public final DefaultDataDefinition seedTimestampDefinition = new DefaultDataDefinition(
        BuyerQrPropertyIds.seedTimestampPropertyId,
        teamId,
        "The timestamp for the buyer qr seed saved in local storage",
        4000,
        new Ttl(false, true, false, false),
        Scope.APP,
        SecurityType.Unsecured.INSTANCE);
    public final DefaultDataDefinition publicKeyDefinition = new DefaultDataDefinition(
        BuyerQrPropertyIds.publicKeyPropertyId,
        teamId,
        "Public key generated to QRC",
        4000,
        new Ttl(false, true, false, false),
        Scope.APP,
        SecurityType.Unsecured.INSTANCE);
    /**
     * The private key is stored with the secure type, while its public key partner above is
     * unsecured.
     */
    public final DefaultDataDefinition privateKeyDefinition = new DefaultDataDefinition(
        BuyerQrPropertyIds.privateKeyPropertyId,
        teamId,
        "Private key generated to QRC",
        4000,
        new Ttl(false, true, false, false),
        Scope.APP,
        SecurityType.Secure.INSTANCE);

    /**
     * Builds a fresh map on each call, keyed by the same property id each definition was created
     * with, so a lookup by id returns the matching definition.
     */
    @Override
    public final Map getDefinitions() {
        return MapsKt.mapOf(TuplesKt.to(BuyerQrPropertyIds.payerInfoPropertyId, this.payerInfoDefinition), TuplesKt.to(BuyerQrPropertyIds.payerInfoUnsecurePropertyId, this.unsecurePayerInfoDefinition), TuplesKt.to(BuyerQrPropertyIds.seedTimestampPropertyId, this.seedTimestampDefinition), TuplesKt.to(BuyerQrPropertyIds.privateKeyPropertyId, this.privateKeyDefinition), TuplesKt.to(BuyerQrPropertyIds.publicKeyPropertyId, this.publicKeyDefinition));
    }

    @Override
    public final TeamId getTeamId() {
        return this.teamId;
    }
}
