/*
 * Carries identifier values (uuid, mac, typeId), price bounds and price options, labels, flows, a
 * deep link, a selected amount and allowed payment method ids in public fields. Gson can fill it
 * from JSON, or the full constructor can set every field at once. Because all fields are public
 * and mutable, any holder of a reference can change them after parsing.
 */
package com.mercadopago.instore.miniapps.dto.eazycoin;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.instore.miniapps.dto.Flow;
import com.mercadopago.instore.miniapps.dto.InstoreAdditionalInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class EzDeviceInfo implements Serializable {
    /**
     * This is a primitive, so a payload without this key leaves it at 0 rather than null. The same
     * holds for quantity.
     */
    public int success;
    public String type;
    /**
     * Gson reads and writes this field under the JSON key "cantidad". Renaming the Java field
     * keeps that wire name, but changing the annotation value stops existing payloads from filling
     * it.
     */
    @SerializedName(value = "cantidad")
    public int quantity;
    public String uuid;
    public String mac;
    public String typeId;
    /**
     * The BigDecimal, String and List fields stay null when their key is absent, unlike the two
     * int fields.
     */
    public BigDecimal maxPrice;
    public BigDecimal minPrice;
    public String title;
    public String description;
    public List<BigDecimal> priceList;
    public BigDecimal availableCredit;
    public String topInfoLabel;
    public List<Flow> flows;
    public String deepLink;
    public BigDecimal selectedAmount;
    public List<String> allowedPaymentMethods;
    public InstoreAdditionalInfo additionalInfo;

    /**
     * Gson can use this no-argument constructor to create the object and then assign fields
     * directly. Any key missing from the JSON leaves its field at the Java default.
     */
    public EzDeviceInfo() {
    }

    /**
     * Parameter order differs from field order: additionalInfo comes eighth, and minPrice, title
     * and description come last. Many neighbours share a type (String, BigDecimal), so a
     * positional mix-up compiles and silently puts values in the wrong field.
     */
    public EzDeviceInfo(int success, String type, int quantity,
            String uuid, String mac, String typeId, BigDecimal maxPrice,
            InstoreAdditionalInfo additionalInfo, List<BigDecimal> priceList,
            BigDecimal availableCredit, String topInfoLabel,
            List<Flow> flows, String deepLink, BigDecimal selectedAmount,
            List<String> allowedPaymentMethods, BigDecimal minPrice, String title, String description) {
        this.success = success;
        this.type = type;
        this.quantity = quantity;
        this.uuid = uuid;
        this.mac = mac;
        this.typeId = typeId;
        this.maxPrice = maxPrice;
        this.additionalInfo = additionalInfo;
        this.priceList = priceList;
        this.availableCredit = availableCredit;
        this.topInfoLabel = topInfoLabel;
        this.flows = flows;
        this.deepLink = deepLink;
        this.selectedAmount = selectedAmount;
        this.allowedPaymentMethods = allowedPaymentMethods;
        this.minPrice = minPrice;
        this.title = title;
        this.description = description;
    }

    @Override
    public String toString() {
        // String fields such as type and uuid are wrapped in single quotes. Numbers, lists and
        // nested objects print through their own toString, and a null reference prints as null.
        return "EzDeviceInfo{"
                + "additionalInfo=" + additionalInfo
                + ", success=" + success
                + ", type='" + type + '\''
                + ", quantity=" + quantity
                + ", uuid='" + uuid + '\''
                + ", mac='" + mac + '\''
                + ", typeId='" + typeId + '\''
                + ", maxPrice=" + maxPrice
                + ", minPrice=" + minPrice
                + ", title=" + title
                + ", priceList=" + priceList
                + ", availableCredit=" + availableCredit
                + ", topInfoLabel='" + topInfoLabel + '\''
                + ", flows=" + flows
                + ", deepLink='" + deepLink + '\''
                + ", selectedAmount=" + selectedAmount
                + ", allowedPaymentMethods=" + allowedPaymentMethods + '}';
    }
}
