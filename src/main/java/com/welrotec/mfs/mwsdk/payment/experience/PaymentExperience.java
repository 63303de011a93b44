/*
 * Lists three payment experience modes, each holding a description from BytesText. toString
 * returns that description instead of the constant's name, so printing a mode or concatenating it
 * into a string shows the description.
 */
package com.welrotec.mfs.mwsdk.payment.experience;

import util.codec.BytesText;

/**
 * The Enum PaymentExperience.
 */
public enum PaymentExperience {

    ONE_TAP_REQUIRES_SDK_INITIALIZED(BytesText.ONE_TAP_REQUIRES_SDK_INITIALIZED),
    
    ONE_TAP_ENABLED(BytesText.ONE_TAP_ENABLED),
    
    TWO_TAP_ALWAYS(BytesText.TWO_TAP_ALWAYS);
    
    private String description;
   
    PaymentExperience(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
