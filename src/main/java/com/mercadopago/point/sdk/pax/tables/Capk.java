/*
 * Mutable record of string fields for one Capk entry, covering exponent and modulus with their Len
 * fields, checksum data and indexes; toString prints all twelve fields by name.
 */
package com.mercadopago.point.sdk.pax.tables;

public class Capk {
    public String recordId;
    public String capkIdx;
    public String checkSum;
    public String checkSumStatus;
    public String dataSetVersion;
    public String exponent;
    public String modulus;
    public String rID;
    public String recIdx;
    public String exponentLen;
    public String modulusLen;
    public String acquirerNumber;

    @Override
    public String toString() {
        // Values are concatenated as stored, so any unset field appears as 'null'.
        return "Capk{" +
                "recordId='" + recordId + '\'' +
                ", capkIdx='" + capkIdx + '\'' +
                ", checkSum='" + checkSum + '\'' +
                ", checkSumStatus='" + checkSumStatus + '\'' +
                ", dataSetVersion='" + dataSetVersion + '\'' +
                ", exponent='" + exponent + '\'' +
                ", modulus='" + modulus + '\'' +
                ", rID='" + rID + '\'' +
                ", recIdx='" + recIdx + '\'' +
                ", exponentLen='" + exponentLen + '\'' +
                ", modulusLen='" + modulusLen + '\'' +
                ", acquirerNumber='" + acquirerNumber + '\'' +
                '}';
    }
}
