/*
 * Base exception for command errors. It carries an integer errorCode that defaults to 0 and a
 * JSONArray of details that stays null until setDetails is called.
 */
package ccm.spirtech.calypsocardemanager;

import org.json.JSONArray;

// mother class for all command-specific exceptions
public class CommandException extends Exception {

    private JSONArray details = null;
    public int errorCode = 0;

    public CommandException(String message){
        super(message);
    }
    public CommandException(String message, int code){
        super(message);
        this.errorCode = code;
    }

    public JSONArray getDetails(){
        return this.details;
    }
    public void setDetails(JSONArray details){
        this.details = details;
    }

}
