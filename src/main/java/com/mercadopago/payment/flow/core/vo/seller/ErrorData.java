/*
 * Error-screen texts (main text, subtext, button text) plus an error kind, created only through
 * the nested Builder because the constructor is private. The Builder collects each value through
 * chained with-calls, and build copies the current values into a new ErrorData, which has getters
 * but no setters.
 */
package com.mercadopago.payment.flow.core.vo.seller;

public class ErrorData {

    private String mainText;
    private String subText;
    private String buttonText;
    private String errorKind;

    private ErrorData(String mainText, String subText, String buttonText, String errorKind) {
        this.mainText = mainText;
        this.subText = subText;
        this.buttonText = buttonText;
        this.errorKind = errorKind;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getErrorKind() {
        return errorKind;
    }

    /**
     * Any value not supplied stays null in the built object; the builder can be reused, and each
     * build call yields a separate ErrorData holding whatever values are set at that moment.
     */
    public static class Builder{
        private String mainText;
        private String subText;
        private String buttonText;
        private String errorKind;

        public Builder withMainText(String mainText) {
            this.mainText = mainText;
            return this;
        }

        public Builder withSubText(String subText) {
            this.subText = subText;
            return this;
        }

        public Builder withButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder withErrorKind(String errorKind) {
            this.errorKind = errorKind;
            return this;
        }

        public ErrorData build(){
            return new ErrorData(mainText, subText, buttonText, errorKind);
        }
    }

}
