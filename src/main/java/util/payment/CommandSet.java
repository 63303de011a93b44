package util.payment;

import android.os.Bundle;

/**
 * APDU command set with response byte sequences.
 * 
 */
public interface CommandSet {

    /**
     * Builds the apdu select command.
     */
    byte[] buildSelectCommand(byte[] aid, Bundle options);

    /**
     * Builds the apdu verify command.
     */
    byte[] buildVerifyCommand(byte[] aid, Bundle options, byte[] data);

    /**
     * Builds the apdu read command.
     */
    byte[] buildReadCommand(byte[] aid, Bundle options);

    /**
     * Gets the label.
     */
    String getLabel();
    
    // Response byte sequences
    byte[] blockA = new byte[]{(byte) 0x6A, (byte) 0x82};
    
    byte[] blockB = new byte[]{(byte) 0x00, (byte) 0x6E, (byte) 0x00};
    
    byte[] blockC = new byte[]{(byte) 0x00, (byte) 0x6D, (byte) 0x00};
    
    byte[] blockD = new byte[]{(byte) 0x6A, (byte) 0xF0};
    
    byte[] blockE = new byte[]{(byte) 0x00, (byte) 0x6A, (byte) 0x81};
    
    byte[] blockF = new byte[]{(byte) 0x00, (byte) 0x7F, (byte) 0x82};
    
    byte[] blockG = new byte[]{(byte) 0x00, (byte) 0x7F, (byte) 0x83};
    
    byte[] blockH = new byte[]{(byte) 0x00, (byte) 0x7F, (byte) 0x84};
    
    byte[] blockI = new byte[]{(byte) 0x00, (byte) 0x7F, (byte) 0x85};
    
    byte[] blockJ = new byte[]{(byte) 0x00, (byte) 0x7F, (byte) 0x90};
    
    byte[] blockK = new byte[]{(byte) 0x6F, (byte) 0x00};
    
    byte[] blockL = new byte[]{(byte) 0x69, (byte) 0x85};
}
