/*
 * Keeps a registry of named device and app properties that rules read, plus a check that a whole
 * list of rules holds. onAttach fills a thread-safe map from fixed property names to small
 * inner-class readers, and each reader fetches its value afresh every time getValue is called, so
 * nothing is cached. onDetach empties and drops the map, so lookups only work between attach and
 * detach. Version strings become comparable longs by packing three dotted parts into four decimal
 * digits each.
 */
package com.wellevik.rules;

import android.location.Location;
import android.text.TextUtils;

import com.wellevik.AbstractModuleManager;
import com.wellevik.WelleVikController;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.models.Channel;
import com.wellevik.utils.DeviceUtils;
import com.wellevik.utils.NotificationUtils;
import com.wellevik.utils.PackageUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RulesManager extends AbstractModuleManager {
    private static final Tag TAG = Tag.GENERAL;

    private static final String SUBSCRIBED_CHANNELS_PROPERTY = "subscribed_channels";
    private static final String ALIAS_PROPERTY = "alias";
    private static final String IDENTIFIER_PROPERTY = "identifier";
    private static final String LAST_UPDATED_DATE_PROPERTY = "last_updated_date";
    private static final String CURRENT_LOCATION_PROPERTY = "current_location";
    private static final String OS_VERSION_PROPERTY = "os_version";
    private static final String APP_VERSION_PROPERTY = "app_version";
    private static final String PMA_VERSION_PROPERTY = "pma_version";
    private static final String DEVICE_ID_PROPERTY = "device_id";
    private static final String DEVICE_MODEL_PROPERTY = "device_model";
    private static final String DEVICE_MANUFACTURER_PROPERTY = "device_manufacturer";
    private static final String TIMEZONE_PROPERTY = "timezone";
    private static final String LANGUAGE_PROPERTY = "language";
    private static final String REGISTRATION_DATE_PROPERTY = "registration_date";
    private static final String PUSH_OPT_IN_PROPERTY = "push_opt_in";
    private static final String BACKGROUND_OPT_IN_PROPERTY = "background_opt_in";
    private static final String NETWORK_PROPERTY = "network";
    private static final String LOCATION_OPT_IN_PROPERTY = "location_opt_in";

    /**
     * Null before onAttach and after onDetach; a ConcurrentHashMap while attached, so rules on
     * other threads can look up readers while it is in use.
     */
    private Map<String, Property> mPropertyRegistry;

    @Override
    public void onAttach(WelleVikController controller) {
        super.onAttach(controller);

        // A fresh map is built on every attach, with one reader per name; no reader holds a value
        // until asked.
        mPropertyRegistry = new ConcurrentHashMap<>();
        mPropertyRegistry.put(SUBSCRIBED_CHANNELS_PROPERTY, new SubscribedChannelsProperty());
        mPropertyRegistry.put(ALIAS_PROPERTY, new AliasProperty());
        mPropertyRegistry.put(IDENTIFIER_PROPERTY, new IdentifierProperty());
        mPropertyRegistry.put(LAST_UPDATED_DATE_PROPERTY, new LastUpdatedDateProperty());
        mPropertyRegistry.put(CURRENT_LOCATION_PROPERTY, new CurrentLocationProperty());
        mPropertyRegistry.put(OS_VERSION_PROPERTY, new OsVersionProperty());
        mPropertyRegistry.put(APP_VERSION_PROPERTY, new AppVersionProperty());
        mPropertyRegistry.put(PMA_VERSION_PROPERTY, new PmaVersionProperty());
        mPropertyRegistry.put(DEVICE_ID_PROPERTY, new DeviceIdProperty());
        mPropertyRegistry.put(DEVICE_MODEL_PROPERTY, new DeviceModelProperty());
        mPropertyRegistry.put(DEVICE_MANUFACTURER_PROPERTY, new DeviceManufacturerProperty());
        mPropertyRegistry.put(TIMEZONE_PROPERTY, new TimezoneProperty());
        mPropertyRegistry.put(LANGUAGE_PROPERTY, new LanguageProperty());
        mPropertyRegistry.put(REGISTRATION_DATE_PROPERTY, new RegistrationDateProperty());
        mPropertyRegistry.put(PUSH_OPT_IN_PROPERTY, new PushOptInProperty());
        mPropertyRegistry.put(BACKGROUND_OPT_IN_PROPERTY, new BackgroundOptInProperty());
        mPropertyRegistry.put(NETWORK_PROPERTY, new NetworkProperty());
        mPropertyRegistry.put(LOCATION_OPT_IN_PROPERTY, new LocationOptInProperty());
    }

    @Override
    public void onDetach(WelleVikController controller) {
        // Cleared and then nulled, so a getPropertyByName call after detach throws a
        // NullPointerException instead of reaching an old reader.
        mPropertyRegistry.clear();
        mPropertyRegistry = null;

        super.onDetach(controller);
    }

    /**
     * Returns true only if every rule is satisfied, stopping at the first that is not; an empty
     * list gives true.
     */
    public boolean isRulesSatisfied(List<Rule> rules) {
        for (Rule rule : rules) {
            if (!rule.isSatisfied()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the reader registered under the given name, or null for an unknown name; a null name
     * throws NullPointerException, as ConcurrentHashMap rejects null keys.
     */
    public Property getPropertyByName(String property) {
        return mPropertyRegistry.get(property);
    }

    /**
     * Packs a dotted version into a long whose decimal digits are major, minor and build, four
     * each, so comparing the longs compares the versions part by part. Example: "7.1.2" becomes
     * "0007" + "0001" + "0002", which is 700010002; "8" becomes 800000000. A null or empty string
     * gives 0.
     */
    private long stringToNumberVersion(String preety) {

        if (TextUtils.isEmpty(preety)) {
            return 0;
        }

        StringBuilder versionBuilder = new StringBuilder();

        // split takes a regex, so the dot sits in a character class to mean a literal dot; parts
        // beyond the third are ignored.
        String[] parts = preety.split("[.]");
        String part;

        // Three parts, missing ones taken as zero, each left-padded with zeros to four digits.
        for (int idx = 0; idx < 3; idx++) {
            part = idx < parts.length ? parts[idx] : "0";

            // A part longer than four characters keeps only its first four, so "12345" counts as
            // 1234 and the result stays within twelve digits.
            if (part.length() > 4) {
                part = part.substring(0, 4);
            }

            // "1" gets "000" in front; a four-character part gets none.
            versionBuilder.append("0000".substring(part.length()));
            versionBuilder.append(part);
        }

        // A part with letters, as in "0-rc", makes parsing fail, and the whole version then counts
        // as 0.
        try {
            return Long.parseLong(versionBuilder.toString());
        } catch (NumberFormatException nfe) {
            Logger.w(TAG, "Could not parse string version [" + preety + "].");
            return 0;
        }
    }

    /**
     * Reverses the packing: 700010002 gives major 700010002 / 100000000 = 7, minor (10002 - 2) /
     * 10000 = 1 and build 2, so "7.1.2". Zero, negative values and values below 100000000, which
     * have no major part, give an empty string.
     */
    private String numberToStringVersion(long version) {
        if (version <= 0) {
            return "";
        }

        long major = version / 100000000;

        if (major == 0) {
            return "";
        }

        long minor = version % 100000000;
        long build = version % 10000;

        return major + "." + ((minor - build) / 10000) + "." + build;
    }

    // Property implementations

    private class SubscribedChannelsProperty implements Property<List<Channel>> {

        @Override
        public List<Channel> getValue() {
            // These are inner classes, so each reader calls the enclosing manager's getController
            // at the moment getValue runs and sees the managers current at that time.
            return getController().getChannelManager().getSubscribedChannels();
        }
    }

    private class AliasProperty implements Property<String> {

        @Override
        public String getValue() {
            return getController().getDeviceManager().getAlias();
        }
    }

    private class IdentifierProperty implements Property<String> {

        @Override
        public String getValue() {
            return getController().getDeviceManager().getIdentifier();
        }
    }

    private class LastUpdatedDateProperty implements Property<Date> {

        @Override
        public Date getValue() {
            return getController().getDeviceManager().getLastUpdatedDate();
        }
    }

    private class CurrentLocationProperty implements Property<Location> {

        @Override
        public Location getValue() {
            return getController().getLocationManager().getLatestLocation();
        }
    }

    private class OsVersionProperty implements Property<Long> {

        @Override
        public Long getValue() {
            String value = DeviceUtils.getAndroidVersionRelease();
            // Exposed as a packed long rather than the raw string, so a rule can compare OS
            // versions numerically; a release such as "14" becomes 1400000000.
            return stringToNumberVersion(value);
        }
    }

    private class AppVersionProperty implements Property<Long> {

        @Override
        public Long getValue() {
            String value = PackageUtils.getAppVersion(getController().getApplicationContext());
            // Same packing as the OS version, so a version name that is null, empty or has letters
            // reads as 0.
            return stringToNumberVersion(value);
        }
    }

    private class PmaVersionProperty implements Property<Long> {

        @Override
        public Long getValue() {
            String value = getController().getVersion();
            return stringToNumberVersion(value);
        }
    }

    private class DeviceIdProperty implements Property<String> {

        @Override
        public String getValue() {
            // The value returned under device_id is the device key held by the device manager.
            return getController().getDeviceManager().getDeviceKey();
        }
    }

    private class DeviceModelProperty implements Property<String> {

        @Override
        public String getValue() {
            return DeviceUtils.getModel();
        }
    }

    private class DeviceManufacturerProperty implements Property<String> {

        @Override
        public String getValue() {
            return DeviceUtils.getManufacturer();
        }
    }

    private class TimezoneProperty implements Property<String> {

        @Override
        public String getValue() {
            return DeviceUtils.getTimeZone();
        }
    }

    private class LanguageProperty implements Property<String> {

        @Override
        public String getValue() {
            return DeviceUtils.getLocale();
        }
    }

    private class RegistrationDateProperty implements Property<Date> {

        @Override
        public Date getValue() {
            // Returns the time of the call, built fresh on each call.
            return new Date();
        }
    }

    private class PushOptInProperty implements Property<Boolean> {

        @Override
        public Boolean getValue() {
            // Read on each call, so a change to the notification setting shows up the next time a
            // rule reads it.
            return NotificationUtils.isNotificationsEnabled(getController().getApplicationContext());
        }
    }

    private class BackgroundOptInProperty implements Property<Boolean> {

        @Override
        public Boolean getValue() {
            // Always true; no setting or permission is consulted.
            return true;
        }
    }

    private class NetworkProperty implements Property<String> {

        @Override
        public String getValue() {
            return DeviceUtils.getNetworkOperatorName(getController().getApplicationContext());
        }
    }

    private class LocationOptInProperty implements Property<Boolean> {

        @Override
        public Boolean getValue() {
            return getController().getLocationManager().isLocationTrackingEnabled();
        }
    }

}
