package com.mercadopago.point.sdk.pax.tables;

/**
 * One AID record of the reader's tables. Like the other table records every field is kept as a
 * String as read from the tables file, so callers parse indexes and amounts themselves.
 */
public class AidEntry extends PaxTableBase {
    public String aid;
    public String index;
    public String indexPrefix;
    public String label;
    public String track2Data;
    public String emvData;
    public String pinBlock;
    public String nfcTagValue;
    public String chipTagValue;
    public String requestParams;
    public String accountType;
    public String acquirerNumber;
    public String additionalTerminalCapabilities;
    public String aidLen;
    public String appName;
    public String applicationType;
    public String brandId;
    public String brandName;
    public String ctlsAppVer;
    public String ctlsCvmLim;
    public String ctlsFlrLim;
    public String ctlsMbtLim;
    public String ctlsMode;
    public String ctlsTacDef;
    public String ctlsTacDen;
    public String ctlsTacOnl;
    public String ctlsTrnLim;
    public String ctlsZeroAm;
    public String ddol;
    public String floorLimit;
    public String floorLimitCheck;
    public String maxTargetPer;
    public String mcc;
    public String merchantId;
    public String priority;
    public String randTransSel;
    public String recIdx;
    public String riskMainData;
    public String selFlag;
    public String tacDefault;
    public String tacDenial;
    public String tacOnline;
    public String targetPer;
    public String tcc;
    public String tdol;
    public String terminalCapabilitiesChip;
    public String terminalCapabilitiesNfc;
    public String terminalCountry;
    public String terminalCurrencyCode;
    public String terminalCurrencyExponent;
    public String terminalId;
    public String terminalType;
    public String threshold;
    public String velocityCheck;
    public String version;
    public String xmlAid;
}
