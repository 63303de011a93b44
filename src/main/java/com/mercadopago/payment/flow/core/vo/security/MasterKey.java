/*
 * Read-only view of a key record: a validity date, a key string and a kcv string, exposed through
 * getters and printed in full by toString.
 */
package com.mercadopago.payment.flow.core.vo.security;

import java.util.Date;

public class MasterKey {

    /**
     * Fields have package access and there are no setters or constructor here, so they stay null
     * until code in the same package assigns them.
     */
    Date validThru;
    String key;
    String kcv;

    public String getKcv() {
        return kcv;
    }

    public Date getValidThru() {
        return validThru;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "MasterKey{" +
                "validThru=" + validThru +
                ", key='" + key + '\'' +
                ", kcv='" + kcv + '\'' +
                '}';
    }
}
