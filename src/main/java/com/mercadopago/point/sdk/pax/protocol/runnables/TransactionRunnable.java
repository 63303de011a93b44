/*
 * Runs the card transaction step on the reader and reports an FNCResponse to the task with code
 * 31. Outside NFC mode it sends a ResponseCommand with type, amount, date and a fixed list of EMV
 * tags, takes the reader's "FNC" reply if there is one, sends a close message, then delivers the
 * result; any failure still delivers a built response with status "061" and decision "1". In NFC
 * mode it only sends a close command and waits for "CLO". The done flag is what TransactionTask
 * checks before starting another run.
 */
package com.mercadopago.point.sdk.pax.protocol.runnables;

import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException;
import com.mercadopago.point.sdk.pax.protocol.commands.MessageCloseCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.CloseCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.ResponseCommand;
import com.mercadopago.point.sdk.pax.protocol.responses.ComplexResponse;
import com.mercadopago.point.sdk.pax.protocol.responses.FNCResponse;
import com.mercadopago.point.sdk.pax.protocol.tasks.TransactionTask;
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolPayload;

import java.util.Locale;
import java.util.Map;

public class TransactionRunnable extends ProtocolRunnable implements Runnable {
    /**
     * Type, amount and date are copied into the ResponseCommand as given, without checking or
     * formatting.
     */
    public final String T_AMOUNT;
    public final String T_DATE;
    public final String T_TYPE;
    /**
     * Upper-cased with the default locale before sending; a null value throws inside the ignored
     * block, so the result is still delivered.
     */
    public final String closeMessage;
    public boolean done;

    public TransactionRunnable(TransactionTask transactionTask, Map<String, Object> map) {
        this.task = transactionTask;
        this.cancelled = false;
        this.device = transactionTask.protocol.btService;
        this.T_TYPE = (String) map.get(10);
        this.T_AMOUNT = (String) map.get(11);
        this.T_DATE = (String) map.get(13);
        this.closeMessage = (String) map.get("CLOSE_MSG");
        // Read from the map's "NFC" key; it must not be null, because run calls equalsIgnoreCase
        // on it before any try block.
        this.transactionMode = (String) map.get("NFC");
    }

    public final String transactionMode;

    @Override // java.lang.Runnable
    public final void run() {
        this.done = false;
        // Comparison ignores case, so "nfc" or "Nfc" also takes the close-only branch.
        if (!this.transactionMode.equalsIgnoreCase("NFC")) {
            try {
                // Each transaction gets a fresh command, so tags never carry over from an earlier
                // run.
                ResponseCommand command = new ResponseCommand();
                command.transactionType = this.T_TYPE;
                command.amount = this.T_AMOUNT;
                command.date = this.T_DATE;
                // EMV tags requested from the reader
                command.addTag("9F27");
                command.addTag("9F26");
                command.addTag("95");
                command.addTag("9C");
                command.addTag("9F34");
                command.addTag("9F10");
                command.addTag("5F2A");
                command.addTag("82");
                command.addTag("9A");
                command.addTag("9F02");
                command.addTag("9F1A");
                command.addTag("9F33");
                command.addTag("9F36");
                command.addTag("9F37");
                command.addTag("5F34");
                command.addTag("9F03");
                command.addTag("9F35");
                command.addTag("9F1E");
                command.addTag("91");
                command.addTag("84");
                ((PaxBluetoothReader) this.device).sendCommand(command);
                FNCResponse response;
                // hasResponse decides between the reader's own reply and a built one; lastResponse
                // is cast to FNCResponse, so it must hold that type when "FNC" is reported.
                if (((PaxBluetoothReader) this.device).hasResponse("FNC")) {
                    response = (FNCResponse) ((PaxBluetoothReader) this.device).lastResponse;
                } else {
                    // No FNC response from the reader: report a declined result
                    ComplexResponse complexResponse = new ComplexResponse(new ResponseCommand(), new byte[]{6});
                    // "061" and decision "1" are the same values the catch block below uses, so
                    // the caller receives one shape of response on every failure path.
                    complexResponse.setCmdStatus("061");
                    response = new FNCResponse(complexResponse);
                    response.setDecision(String.valueOf(1));
                }
                try {
                    ((PaxBluetoothReader) this.device).sendCommand(new MessageCloseCommand(this.closeMessage.toUpperCase(Locale.getDefault())));
                } catch (Throwable ignored) {
                    // The close message is best effort
                }
                // Delivered only after the close message attempt, so the reader has been told to
                // close before the caller acts on the result.
                this.task.deliverResult(new ProtocolPayload(response), 31);
            } catch (Throwable e) {
                // Report a declined result and close the reader session
                ComplexResponse complexResponse = new ComplexResponse(new ResponseCommand(), new byte[]{6});
                complexResponse.setCmdStatus("061");
                FNCResponse response = new FNCResponse(complexResponse);
                response.setDecision(String.valueOf(1));
                this.task.deliverResult(new ProtocolPayload(response), 31);
                ((PaxBluetoothReader) this.device).sendWithoutResponse(new CloseCommand(" "));
            } finally {
                // Set here so TransactionTask can start the next transaction once this branch has
                // ended.
                this.done = true;
            }
        } else {
            // The close command waits for "CLO"; a user abort is swallowed, while other exceptions
            // leave run.
            try {
                if (false) {
                    throw (UserAbortedException) null;
                }
                ((PaxBluetoothReader) this.device).sendCommand(new CloseCommand(""));
                ((PaxBluetoothReader) this.device).waitResponse("CLO");
            } catch (UserAbortedException e) {
            }
        }
    }
}
