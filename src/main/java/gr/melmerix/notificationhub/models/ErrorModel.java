/*
 * Holds an error's integer code, text message and optional JSON detail, readable and writable both
 * through public fields and through getters and setters.
 */
package gr.melmerix.notificationhub.models;

import org.json.JSONObject;

public class ErrorModel {
    public int code;
    public String message;
    public JSONObject errorModelDecritption;

    /**
     * Starts with code 0, an empty message and a null JSON detail, so callers must check the
     * detail for null.
     */
    public ErrorModel() {
        message = "";
        code = 0;
        errorModelDecritption = null;
    }

    public int getCode() {
        return code;
    }

    public JSONObject getErrorModelDecritption() {
        return errorModelDecritption;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorModelDecritption(JSONObject errorModelDecritption) {
        this.errorModelDecritption = errorModelDecritption;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
