/*
 * Subclass of CommandException with the same two constructors. DEFAULT_CODE is 0, which is the
 * same errorCode a CommandException gets when no code is passed.
 */
package ccm.spirtech.calypsocardemanager;

// Thrown when a command-specific uniquely-manageable exception arises
public class OrderException extends CommandException {
    public static final int DEFAULT_CODE = 0;

    public OrderException(String message){
        super(message);
    }
    public OrderException(String message, int code){
        super(message);
        this.errorCode = code;
    }
}
