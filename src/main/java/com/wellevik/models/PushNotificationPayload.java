/*
 * Holds a push message split into three JSON sections: gcm with display settings, pma with
 * behaviour and links, and user with free-form custom data. Gson maps each section through its
 * @SerializedName key. The link getters on the outer class read through the pma section, so
 * callers need not check that section for null themselves. Java serialization is customised: gcm
 * and pma are written as objects, but user is written as its JSON text and parsed back into a
 * JsonObject on read, because Gson's JsonObject is not Serializable. toString gives a bracketed
 * one-line summary.
 */
package com.wellevik.models;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

/**
 * Payload Format
 *
 * {
 *     gcm: {
 *
 *         header: "",    // Notification Title
 *         text: "",      // Notification Text
 *         icon: "",
 *         sound: "",
 *         vibration: "", // true | false
 *         color: "",     // LED Color
 *
 *     },
 *
 *     pma: {
 *         silent: "",                // true | false
 *         url: "",                   // Web url
 *         deep_link: "",             // link used to navigate within app
 *         rich_url: "",              // Remote html link to display within a Rich Push view
 *         sending_key: "",           // Identifier of the notification
 *     }
 *
 *     user: {
 *
 *         custom_data_key: custom_data_value
 *
 *     }
 * }
 *
 */
public class PushNotificationPayload implements Serializable {

    @SerializedName("gcm")
    private Gcm mGcm;

    @SerializedName("pma")
    private Pma mPma;

    @SerializedName("user")
    private JsonObject mUser;

    /**
     * Declares the stream layout that writeObject and readObject use, so the names and types here
     * must match their put and get calls. The user entry is stored as a String rather than as a
     * JsonObject.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("gcm", Gcm.class),
            new ObjectStreamField("pma", Pma.class),
            new ObjectStreamField("user", String.class)
    };

    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("gcm", mGcm);
        fields.put("pma", mPma);
        // A payload with no user section writes null, which readObject turns back into a null
        // mUser rather than an empty object.
        fields.put("user", (mUser != null) ? mUser.toString() : null);
        out.writeFields();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream.GetField fields = in.readFields();
        // A field missing from the stream yields the null default given here.
        mGcm = (Gcm) fields.get("gcm", null);
        mPma = (Pma) fields.get("pma", null);
        String user = (String) fields.get("user", null);
        // The text was produced by JsonObject.toString in writeObject, so it parses back into an
        // object; for example {"k":"v"} becomes a JsonObject with one member k.
        mUser = (user != null) ? new JsonParser().parse(user).getAsJsonObject() : null;
    }


    public PushNotificationPayload(Gcm gcm, Pma pma, JsonObject user) {
        this.mGcm = gcm;
        this.mPma = pma;
        this.mUser = user;
    }


    public Gcm getGcm() {
        return mGcm;
    }

    public Pma getPma() {
        return mPma;
    }

    public JsonObject getUser() {
        return mUser;
    }

    /**
     * Returns null both when the pma section is absent and when it carries no rich_url; the web
     * URL and deep link getters below follow the same rule.
     */
    public String getRichPushUrl() {
        return (mPma!=null) ? mPma.getRichPushUrl() : null;
    }

    public String getWebUrl() {
        return (mPma!=null) ? mPma.getWebUrl() : null;
    }

    public String getDeepLink() {
        return (mPma!=null) ? mPma.getDeepLink() : null;
    }



    @Override
    public String toString() {
        String result="";
        // A missing section prints as empty brackets, e.g. gcm=[] when getGcm() is null, while
        // null fields inside a present section print as the word null.
        result += "gcm=["+((getGcm()!=null)?getGcm().toString():"")+"]";
        result += ",pma=["+((getPma()!=null)?getPma().toString():"")+"]";
        result += ",user=["+((getUser()!=null)?getUser().toString():"")+"]";

        return result;
    }




    /**
     * Display settings of the notification. The constructor is private, so code outside
     * PushNotificationPayload cannot create one directly, and deserialization fills the fields by
     * reflection.
     */
    public static class Gcm implements Serializable {

        @SerializedName("header")
        private String mHeader;

        @SerializedName("text")
        private String mText;

        @SerializedName("icon")
        private String mIcon;

        @SerializedName("sound")
        private String mSound;

        /**
         * Held as a primitive, so a payload without vibration reads as false.
         */
        @SerializedName("vibration")
        private boolean mHasVibration;

        @SerializedName("color")
        private String mLedColor;


        private Gcm(String header, String text, String icon, String sound, boolean hasVibration, String ledColor) {
            this.mHeader = header;
            this.mText = text;
            this.mIcon = icon;
            this.mSound = sound;
            this.mHasVibration = hasVibration;
            this.mLedColor = ledColor;
        }

        public String getHeader() {
            return mHeader;
        }

        public String getText() {
            return mText;
        }

        public String getIcon() {
            return mIcon;
        }

        public String getSound() {
            return mSound;
        }

        public boolean hasVibration() {
            return mHasVibration;
        }

        public String getLedColor() {
            return mLedColor;
        }

        @Override
        public String toString() {
            String result="";

            result +="header="+getHeader();
            result +=",text="+getText();
            result +=",icon="+getIcon();
            result +=",sound="+getSound();
            result +=",vibration="+hasVibration();
            result +=",color="+getLedColor();

            return result;
        }


    }




    /**
     * Behaviour and link settings of the notification. Its public no-argument constructor lets
     * Gson build it before filling the keyed fields, so silent stays false when that key is
     * absent.
     */
    public static class Pma implements Serializable {

        @SerializedName("silent")
        private boolean mIsSilent;

        @SerializedName("url")
        private String mWebUrl;

        @SerializedName("sending_key")
        private String mSendingKey;

        @SerializedName("deep_link")
        private String mDeepLink;

        @SerializedName("rich_url")
        private String mRichPushUrl;

        public static final String TYPE_INBOX = "inbox";


        public Pma(){
            this.mIsSilent = false;
        }

        public String getSendingKey() {
            return mSendingKey;
        }

        public String getRichPushUrl() {
            return mRichPushUrl;
        }

        public String getWebUrl() {
            return mWebUrl;
        }

        public String getDeepLink() {
            return mDeepLink;
        }

        public boolean isSilent() {
            return mIsSilent;
        }


        @Override
        public String toString() {
            String result="";

            result += "sendingKey=" + getSendingKey();
            result += ",rich_push_url=" + getRichPushUrl();
            result += ",web_url=" + getWebUrl();
            result += ",deep_link=" + getDeepLink();
            result += ",silent=" + isSilent();

            return result;
        }

    }



}
