package util.payment.handler;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Iterator;
import java.util.List;

import util.wallet.payment.card.PaymentFlow;
import util.error.XorCipher;
import util.wallet.payment.monitor.CommandMonitor;
import util.payment.CommandSet;
import util.wallet.payment.tracking.ResponseMonitor;

/**
 * Base processor for APDU commands.
 * 
 */
public class BaseProcessor implements ApduProcessor {

    /**
     * Processes APDU command and returns appropriate response.
     */
    @Override
    public byte[] process(byte[] apdu) throws InternalComponentException {
        int index = 0;
        byte cla = apdu[0];
        byte ins = apdu[1];
        CommandMonitor.onCommand(apdu);

        // Reject unsupported class bytes
        checkClass: {
            if (cla != 0) {
                int current = state;
                int classCheck = ((current | 0x17) << 1) - (current ^ 0x17);
                int reduced = classCheck % 128;
                if ((classCheck % 2 != 0 ? cla != 72 : cla != -128) && cla != -128) {
                    int classCheck2 = (reduced & 0x6f) + (reduced | 0x6f);
                    int reduced2 = classCheck2 % 128;
                    state = reduced2;
                    if (classCheck2 % 2 == 0) {
                        int unused = 4 / 0;
                        if (cla == 0) {
                            break checkClass;
                        }
                    } else if (cla == 0) {
                        break checkClass;
                    }
                    if (((reduced2 ^ 0x2d) + ((reduced2 & 0x2d) << 1)) % 2 != 0 ? cla != 104 : cla != -128) {
                        return CommandSet.blockB;
                    }
                }
            }
        }
        // Reject unsupported instruction bytes
        if (ins != -92) {
            int current = state;
            int insCheck = (((current | 0x6d) << 1) - (current ^ 0x6d)) % 128;
            if (ins != -88) {
                int insCheck2 = (insCheck ^ 0x69) + ((insCheck & 0x69) << 1);
                state = insCheck2 % 128;
                if (insCheck2 % 2 == 0 ? ins != 42 : ins != -82) {
                    state = (insCheck + 89) % 128;
                    if (ins != -78 && ins != 42) {
                        int insCheck3 = ((insCheck & 0x3f) + (insCheck | 0x3f)) % 128;
                        state = insCheck3;
                        if (ins != -90) {
                            byte[] response;
                            if (((insCheck3 & 0x77) + (insCheck3 | 0x77)) % 2 != 0) {
                                response = CommandSet.blockC;
                                int unused = 12 / 0;
                            } else {
                                response = CommandSet.blockC;
                            }
                            return response;
                        }
                    }
                }
            }
        }

        // Answer from the prepared payment data when available
        PaymentFlow flow = new PaymentFlow();
        List<Byte> flowData = flow.readPaymentData(null);

        if (flowData != null) {
            int checkState = state;
            if (((checkState & 0x19) + (checkState | 0x19)) % 2 != 0) {
                flowData.size();
                throw null;
            }
            
            if (flowData.size() != 0) {
                byte[] secureData = new byte[flowData.size()];
                Iterator<Byte> iterator = flowData.iterator();
                while (iterator.hasNext()) {
                    secureData[index] = iterator.next().byteValue();
                    // Advances the index by one
                    index += 110;
                    index = ((index & ~0x6c) << 1) + (index ^ 0xffffff93);
                }
                ResponseMonitor.onResponse(secureData);
                return secureData;
            }
        }

        // No payment data available
        return XorCipher.CipherEngine.process(apdu);
    }

    // Field for obfuscation state
    public static int state = 1;
}
