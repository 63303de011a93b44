/*
 * Base type for replies from the POS, holding the raw bytes, the command the reply belongs to and
 * a validity flag. The two-argument constructor marks a reply valid, while the no-argument one
 * leaves the flag false until setValidMessage is called. Subclasses decide checkCommandStatus and
 * may override shouldCountDown, which defaults to false.
 */
package com.mercadopago.point.sdk.pax.protocol.responses;

import com.mercadopago.point.sdk.pax.protocol.commands.PaxCommand;

public abstract class Response {

    private byte[] mBytes;

    /**
     * Marked transient, so serialization that honors the modifier skips the command and a restored
     * response has none.
     */
    private transient PaxCommand mCommand;

    /**
     * Whether the received message is valid.
     */
    protected boolean validMessage;

    /**
     * Leaves bytes and command null and validMessage false; callers fill them through the setters.
     */
    public Response() {
    }

    /**
     * Returns the stored array itself, so changes to it are seen by this response and by the
     * subclasses that parse it.
     */
    public byte[] getBytes() {
        return mBytes;
    }

    public PaxCommand getCommand() {
        return mCommand;
    }

    public boolean isValidMessage() {
        return validMessage;
    }

    public void setBytes(final byte[] mBytes) {
        this.mBytes = mBytes;
    }

    public void setCommand(final PaxCommand mCommand) {
        this.mCommand = mCommand;
    }

    public void setValidMessage(final boolean validMessage) {
        this.validMessage = validMessage;
    }

    public Response(final PaxCommand command, final byte[] bytes) {
        mCommand = command;
        mBytes = bytes;
        this.validMessage = true;
    }


    public abstract boolean checkCommandStatus(String commandId, String num);

    /**
     * EOTResponse returns true; the other responses shown keep false.
     */
    public boolean shouldCountDown() {
        return false;
    }

}
