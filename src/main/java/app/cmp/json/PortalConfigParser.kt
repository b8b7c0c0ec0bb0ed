/*
 * Turns a portal configuration JSON string into a PortalConfig, handing each nested section (GDPR,
 * MSPA, GBC, USP labels, features, theme, fonts, colors) to its own parse method. Those methods
 * mostly fill missing keys and objects with empty strings, zeros, false, empty lists or the
 * model's default constructor. A JSONException escaping any helper, from malformed text, a
 * non-object array element or an unknown GBC default value, is caught only at the top. There it is
 * logged, reported to the callback as UNKNOWN_CONFIG and replaced by a default PortalConfig. The
 * class also implements y0_2 and k3.a_2: one method forwards a five-argument call to the callback,
 * and get assembles a per-priority map from fixed numbers.
 */
package app.cmp.json

import android.graphics.Color
import b1.n3_2
import b1.y0_2
import com.inmobi.cmp.ChoiceCmpCallback
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue
import com.inmobi.cmp.data.model.ChoiceColor
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.Regulations
import geo.GeoIp
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import jsonutil.getIntList
import jsonutil.getStringList
import app.coroutines.AppLogger
import org.json.JSONException
import org.json.JSONObject
import portalconfig.ActionButtonSettings
import portalconfig.CcpaConfig
import portalconfig.ConsentOrPay
import portalconfig.ConsentPurpose
import portalconfig.GbcConfig
import portalconfig.GbcPurpose
import portalconfig.GdprConfig
import portalconfig.GdprUiLabels
import portalconfig.FontConfig
import portalconfig.Features
import portalconfig.MspaConfig
import portalconfig.NonIabVendorsInfo
import portalconfig.PortalConfig
import portalconfig.PremiumProperties
import portalconfig.ThemeConfig
import portalconfig.ThemeFonts
import portalconfig.TranslationUrls
import portalconfig.UspPortalLabels
import app.ui.model.PublisherCustomLink

/**
 * cmpCallback is untyped and is cast differently per method: ChoiceCmpCallback? in
 * parsePortalConfig, n3_2 in a, and k3.a_2 in get. A value of the wrong type therefore fails with
 * ClassCastException only when the method needing that cast runs.
 */
class PortalConfigParser(@JvmField val cmpCallback: Any?) : y0_2, k3.a_2 {

    /**
     * With no argument the fixed object h0.b_2.a_2.a becomes the callback, so it has to satisfy
     * whichever casts the later calls perform.
     */
    constructor() : this(h0.b_2.a_2.a)

    /**
     * Declared as Any, but both the success path and the error path produce a PortalConfig, so
     * callers can cast the result. Only JSONException is caught, and on it the whole result falls
     * back to defaults rather than keeping the sections that did parse.
     */
    fun parsePortalConfig(jsonString: String): Any {
        return try {
            // Text that is not a JSON object throws JSONException here and goes straight to the
            // catch below.
            val jsonObject = JSONObject(jsonString)

            // Absent top-level strings become empty through optString, optOutFromAllEnabled
            // defaults to false, geoIP falls back to GeoIp() and ccpaConfig to a CcpaConfig with
            // an empty uspLspact. The nested sections rely on their helpers for the same kind of
            // fallback, except theme, which stays null when absent.
            PortalConfig(
                applicableRegulations = jsonObject.optJSONArray("applicableRegulations")
                    ?.let { regulationsArray ->
                        ArrayList<Regulations>().apply {
                            // Entries are matched case-insensitively against the Regulations
                            // constant names, so "na" and "NA" both give NA. A missing array gives
                            // an empty list, not a list holding NA.
                            for (i in 0 until regulationsArray.length()) {
                                val regulation = regulationsArray.getString(i)
                                // Unknown regulation names map to NA
                                add(
                                    Regulations.values()
                                        .firstOrNull { it.name.equals(regulation, ignoreCase = true) }
                                        ?: Regulations.NA
                                )
                            }
                        }
                    }
                    .orEmpty(),
                inmobiAccountId = jsonObject.optString("inmobiAccountId"),
                hashCode = jsonObject.optString("hashCode"),
                publisherCountryCode = jsonObject.optString("publisherCountryCode"),
                publisherName = jsonObject.optString("publisherName"),
                lang = jsonObject.optString("lang_"),
                siteUuid = jsonObject.optString("siteUuid"),
                themeUuid = jsonObject.optString("themeUuid"),
                cmpVersion = jsonObject.optString("cmpVersion"),
                geoIP = jsonObject.optJSONObject("geoIP")?.let { geoIpObj ->
                    GeoIp(
                        country = geoIpObj.optString("country"),
                        region = geoIpObj.optString("region")
                    )
                } ?: GeoIp(),
                gdprConfig = parseGdprConfig(jsonObject.optJSONObject("gdprConfig")),
                mspaConfig = parseMspaConfig(jsonObject.optJSONObject("mspaConfig")),
                ccpaConfig = jsonObject.optJSONObject("ccpaConfig")?.let { ccpaObj ->
                    CcpaConfig(uspLspact = ccpaObj.optString("uspLspact"))
                } ?: CcpaConfig(""),
                gbcConfig = parseGbcConfig(jsonObject.optJSONObject("gbcConfig")),
                uspPortalLabels = parseUspLabels(jsonObject.optJSONObject("uspPortalLabels")),
                features = parseFeatures(jsonObject.optJSONObject("features")),
                theme = parseThemeConfig(jsonObject.optJSONObject("theme")),
                noRegulationMessage = jsonObject.optString("noRegulationMessage"),
                supportedLanguages = getStringList("supportedLanguages", jsonObject),
                inmobiBrandingLogoUrl = jsonObject.optString("inmobiBrandingLogoUrl"),
                optOutFromAllEnabled = jsonObject.optBoolean("optOutFromAllEnabled", false)

            )
        } catch (e: JSONException) {
            // Reached for malformed JSON text and for JSONExceptions raised inside the helpers,
            // such as getJSONObject on a non-object array element or an unknown GBC defaultValue.
            AppLogger.logCmpError(
                tag = "Choice",
                message = "${e.message}Error parsing portal config: ",
                shouldLog = true
            )
            (cmpCallback as ChoiceCmpCallback?)?.onCmpError(ChoiceError.UNKNOWN_CONFIG)
            // The error is not rethrown: callers always receive a PortalConfig, here one built
            // from the model's defaults. The error callback is skipped when cmpCallback is null.
            PortalConfig()

        }
    }

    /**
     * Passes all five arguments through unchanged to u on the callback, which must be an n3_2
     * here; nothing is filtered or caught.
     */
    override fun a(name: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (cmpCallback as n3_2).u(name, status, error, body, headers)
    }

    // Builds the default scheduling config for every priority
    override fun get(): Any {
        // The clock comes from the callback's own get(), which must return an h0.a_2 or null. A
        // null is only rejected later, after the map has been filled.
        val clock = (cmpCallback as k3.a_2).get() as h0.a_2?
        val configs = HashMap<U.d_2, e0.c_2>()
        val defaultPriority = U.d_2.DEFAULT
        val defaultFlags: Set<e0.e.b_2>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT gets 30000, 86400000 and no flags.
        configs[defaultPriority] = e0.c_2(30000L, 86400000L, defaultFlags)
        val highestPriority = U.d_2.HIGHEST
        val highestFlags: Set<e0.e.b_2>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        // HIGHEST gets 1000, 86400000 and no flags.
        configs[highestPriority] = e0.c_2(1000L, 86400000L, highestFlags)
        val veryLowPriority = U.d_2.VERY_LOW
        val initialFlags: Set<e0.e.b_2>? = Collections.emptySet()
        if (initialFlags == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW is the only entry with flags, an unmodifiable set holding NETWORK_UNMETERED and
        // DEVICE_IDLE, and it uses 86400000 for both Long values.
        val veryLowFlags: Set<e0.e.b_2>? = Collections.unmodifiableSet(
            HashSet(Arrays.asList(e0.e.b_2.NETWORK_UNMETERED, e0.e.b_2.DEVICE_IDLE))
        )
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[veryLowPriority] = e0.c_2(86400000L, 86400000L, veryLowFlags)
        // A null clock throws NullPointerException even though all three entries were built
        // successfully.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Compares the number of configured keys with the number of U.d_2 constants. Adding a
        // constant to U.d_2 without adding an entry here makes every call to get throw.
        if (configs.keys.size < U.d_2.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<U.d_2, e0.c_2>()
        // The returned object receives the clock and the three-entry map built above.
        return e0.b_2(clock, configs)
    }

    /**
     * A null section yields GdprConfig() as a whole. Inside a present section, gvlVersion defaults
     * to 2, while other missing ints are 0 and missing booleans false.
     */
    fun parseGdprConfig(config: JSONObject?): GdprConfig {
        if (config == null) return GdprConfig()

        // Most nested objects use ?.let with a default constructor, but translationUrls uses plain
        // let. A missing translationUrls object therefore still yields a TranslationUrls whose
        // three strings are empty.
        return GdprConfig(
            gdprEncodingMode = config.optString("gdprEncodingMode"),
            googleEnabled = config.optBoolean("googleEnabled"),
            publisherLogo = config.optString("publisherLogo"),
            gvlVersion = config.optInt("gvlVersion", 2),
            stacks = getIntList("stacks", config),
            vendorListUpdateFreq = config.optInt("vendorListUpdateFreq"),
            vendorPurposeIds = getIntList("vendorPurposeIds", config),
            vendorFeaturesIds = getIntList("vendorFeaturesIds", config),
            vendorPurposeLegitimateInterestIds = getIntList("vendorPurposeLegitimateInterestIds", config),
            vendorSpecialFeaturesIds = getIntList("vendorSpecialFeaturesIds", config),
            vendorSpecialPurposesIds = getIntList("vendorSpecialPurposesIds", config),
            publisherPurposeIds = getIntList("publisherPurposeIds", config),
            publisherPurposeLegitimateInterestIds = getIntList("publisherPurposeLegitimateInterestIds", config),
            publisherSpecialPurposesIds = getIntList("publisherSpecialPurposesIds", config),
            publisherFeaturesIds = getIntList("publisherFeaturesIds", config),
            publisherSpecialFeaturesIds = getIntList("publisherSpecialFeaturesIds", config),
            publisherConsentRestrictionIds = getIntList("publisherConsentRestrictionIds", config),
            publisherLIRestrictionIds = getIntList("publisherLIRestrictionIds", config),
            gdprUiLabels = config.optJSONObject("gdprUiLabels")?.let { labelsObj ->
                GdprUiLabels(
                    initScreenRejectButtonShowing = labelsObj.optBoolean("initScreenRejectButtonShowing"),
                    initScreenRejectButton = labelsObj.optString("initScreenRejectButton"),
                    initScreenCustomLinks = labelsObj.optJSONArray("initScreenCustomLinks")
                        ?.let { linksArray ->
                            ArrayList<PublisherCustomLink>().apply {
                                // One PublisherCustomLink is added per array element, in array
                                // order, with label and link empty when those keys are absent. A
                                // missing initScreenCustomLinks array gives an empty list.
                                for (i in 0 until linksArray.length()) {
                                    val linkObj = linksArray.optJSONObject(i)
                                    add(
                                        PublisherCustomLink(
                                            label = linkObj.optString("label"),
                                            link = linkObj.optString("link")
                                        )
                                    )
                                }
                            }
                        } ?: ArrayList()
                )
            } ?: GdprUiLabels(),
            nonIabVendorsInfo = config.optJSONObject("nonIabVendorsInfo")?.let { vendorsObj ->
                NonIabVendorsInfo(
                    nonIabVendorList = vendorsObj.optJSONArray("nonIabVendorList")?.let { vendorsArray ->
                        ArrayList<ConsentPurpose>().apply {
                            // getJSONObject throws JSONException for an element that is not an
                            // object, and that escapes to parsePortalConfig, which discards the
                            // whole config. Within a vendor, description, privacyPolicyUrl and
                            // legitimateInterestClaimUrl fall back to empty strings and vendorId
                            // to 0.
                            for (i in 0 until vendorsArray.length()) {
                                vendorsArray.getJSONObject(i).let { vendorObj ->
                                    add(
                                        ConsentPurpose(
                                            vendorId = vendorObj.optInt("vendorId"),
                                            pCode = vendorObj.optString("pCode"),
                                            name = vendorObj.optString("name"),
                                            description = vendorObj.optString("description", ""),
                                            privacyPolicyUrl = vendorObj.optString(
                                                "privacyPolicyUrl",
                                                ""
                                            ),
                                            nonIabPurposeConsentIds = getIntList("nonIabPurposeConsentIds", vendorObj),
                                            nonIabPurposeLegitimateInterestIds = getIntList(
                                                "nonIabPurposeLegitimateInterestIds",
                                                vendorObj
                                            ),
                                            legitimateInterestClaimUrl = vendorObj.optString(
                                                "legitimateInterestClaimUrl",
                                                ""
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } ?: ArrayList(),
                    updateAt = vendorsObj.optString("updateAt"),
                    nonIabVendorsHash = vendorsObj.optString("nonIabVendorsHash")
                )
            } ?: NonIabVendorsInfo(),
            premiumProperties = config.optJSONObject("premiumProperties")?.let { premiumObj ->
                PremiumProperties(
                    vendorBlacklist = getIntList("vendorBlacklist", premiumObj),
                    vendorWhitelist = getIntList("vendorWhitelist", premiumObj),
                    googleWhitelist = getIntList("googleWhitelist", premiumObj)
                )
            } ?: PremiumProperties(),
            consentOrPay = config.optJSONObject("consentOrPay")?.let { consentObj ->
                ConsentOrPay(
                    countries = getStringList("countries", consentObj),
                    // Both actions default to disabled when the settings are missing
                    actionButtonSettings = consentObj.optJSONObject("actionButtonSettings")
                        .let { settingsObj ->
                            ActionButtonSettings(
                                action1Enabled = settingsObj?.optBoolean("action1Enabled", false) ?: false,
                                action2Enabled = settingsObj?.optBoolean("action2Enabled", false) ?: false
                            )
                        }
                )
            } ?: ConsentOrPay(),
            translationUrls = config.optJSONObject("translationUrls").let { translationUrls ->
                TranslationUrls(
                    common = translationUrls?.optString("common") ?: "",
                    theme = translationUrls?.optString("theme") ?: "",
                    all = translationUrls?.optString("all") ?: ""
                )
            }
        )
    }

    /**
     * A null section gives MspaConfig(). Otherwise both booleans default to false and the two
     * strings to empty.
     */
    fun parseMspaConfig(config: JSONObject?): MspaConfig {
        return config?.let {
            MspaConfig(
                mspaJurisdiction = it.optString("mspaJurisdiction"),
                isCoveredTransaction = it.optBoolean("isCoveredTransaction", false),
                mspaSignalMode = it.optString("mspaSignalMode"),
                mspaAutoPopUp = it.optBoolean("mspaAutoPopUp", false),
                mspaOptOutPurposeIds = getIntList("mspaOptOutPurposeIds", it),
                mspaSensitiveDataPurposeIds = getIntList("mspaSensitiveDataPurposeIds", it)
            )
        } ?: MspaConfig()
    }

    /**
     * Null input gives UspPortalLabels(). A present object gets empty strings for each missing
     * text or link key, and uspDnsText from getStringList.
     */
    fun parseUspLabels(json: JSONObject?): UspPortalLabels {
        if (json == null) {
            return UspPortalLabels()
        }
        return UspPortalLabels(
            suppressCcpaLinks = json.optBoolean("suppressCcpaLinks", false),
            uspPrivacyPolicyLinkText = json.optString("uspPrivacyPolicyLinkText", ""),
            uspDeleteDataLinkText = json.optString("uspDeleteDataLinkText", ""),
            uspAccessDataLinkText = json.optString("uspAccessDataLinkText", ""),
            uspDnsTitle = json.optString("uspDnsTitle", ""),
            uspDnsText = getStringList("uspDnsText", json),
            uspDeleteDataLink = json.optString("uspDeleteDataLink"),
            uspAccessDataLink = json.optString("uspAccessDataLink"),
            uspPrivacyPolicyLink = json.optString("uspPrivacyPolicyLink")
        )
    }

    /**
     * The null branch builds the same all-false Features that an empty object gives through the
     * optBoolean defaults, so a missing section and {} cannot be told apart.
     */
    fun parseFeatures(json: JSONObject?): Features {
        if (json == null) {
            return Features(
                visitEvents = false,
                advancedCustomizations = false,
                consentOrPay = false,
                themeCustomizations = false
            )
        }
        return Features(
            visitEvents = json.optBoolean("visitEvents", false),
            advancedCustomizations = json.optBoolean("advancedCustomizations", false),
            consentOrPay = json.optBoolean("consentOrPay", false),
            themeCustomizations = json.optBoolean("themeCustomizations", false)
        )
    }

    /**
     * The purposes list is read from the applicablePurposes key. The JSONException for a bad
     * defaultValue is not caught in this method, so one bad purpose replaces the entire
     * PortalConfig with defaults and triggers UNKNOWN_CONFIG. A value differing only in letter
     * case from a constant name is still rejected.
     */
    fun parseGbcConfig(config: JSONObject?): GbcConfig {
        if (config == null) {
            return GbcConfig()
        }
        return GbcConfig(
            applicable = config.optBoolean("applicable", false),
            purposes = config.optJSONArray("applicablePurposes")?.let { purposesArray ->
                ArrayList<GbcPurpose>().apply {
                    // Purposes keep array order. A non-object element makes getJSONObject throw,
                    // with the same whole-config effect as a bad defaultValue, and a missing id
                    // becomes 0.
                    for (i in 0 until purposesArray.length()) {
                        val purposeObj = purposesArray.getJSONObject(i)
                        // The exact, case-sensitive constant name is needed. An empty or unknown
                        // defaultValue throws JSONException.
                        add(
                            GbcPurpose(
                                id = purposeObj.optInt("id"),
                                defaultValue = purposeObj.optString("defaultValue").let { value ->
                                    GBCConsentValue.values()
                                        .firstOrNull { it.name == value }
                                        ?: throw JSONException("Unknown defaultValue: $value")
                                }
                            )
                        )
                    }
                }
            } ?: ArrayList()
        )
    }

    /**
     * Unlike the other section parsers, a missing theme returns null rather than a default object,
     * so PortalConfig.theme may be null.
     */
    fun parseThemeConfig(config: JSONObject?): ThemeConfig? {
        if (config == null) {
            return null
        }

        // The light colors, dark colors and fonts are parsed independently, so any of them may be
        // null while the others are set.
        val choiceColor = parseChoiceColor(config.optJSONObject("lightModeColors"))
        val choiceDarkModeColor = parseChoiceColor(config.optJSONObject("darkModeColors"))
        // fonts is null when the object is absent; inside it, each missing slot (title, subtitle,
        // body, button) becomes a null FontConfig.
        val fontConfig = config.optJSONObject("fonts")?.let { fontsObj ->
            ThemeFonts(
                title = parseFontConfig(fontsObj.optJSONObject("title")),
                subtitle = parseFontConfig(fontsObj.optJSONObject("subtitle")),
                body = parseFontConfig(fontsObj.optJSONObject("body")),
                button = parseFontConfig(fontsObj.optJSONObject("button"))
            )
        }

        return ThemeConfig(
            themeMode = config.optString("themeMode"),
            lightModeColors = choiceColor,
            darkModeColors = choiceDarkModeColor,
            fonts = fontConfig
        )
    }

    /**
     * Null in, null out. A present object with no fontSize gives 0, and a missing url or name
     * gives an empty string.
     */
    fun parseFontConfig(config: JSONObject?): FontConfig? {
        if (config == null) return null

        return FontConfig(
            fontUrl = config.optString("fontUrl", ""),
            fontName = config.optString("fontName", ""),
            fontSize = config.optInt("fontSize")
        )
    }

    companion object {

        /**
         * Returns null for a null object, or when something outside the per-field guards throws.
         * Otherwise it returns a ChoiceColor in which each of the 16 color fields is resolved
         * independently.
         */
        @JvmStatic
        fun parseChoiceColor(colorObj: JSONObject?): ChoiceColor? {
            return try {
                colorObj?.let {
                    ChoiceColor().apply {
                        // Every field follows this pattern. A missing or blank string leaves the
                        // field null, and a string that Color.parseColor rejects also gives null
                        // through runCatching instead of failing the whole object. For example,
                        // "#FF0000" becomes the int -65536 (0xFFFF0000), because a six-digit hex
                        // code gets full alpha.
                        this.dividerColor =
                            it.optString("dividerColor").takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.tabBackgroundColor =
                            it.optString("tabBackgroundColor").takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.searchBarBackgroundColor =
                            it.optString("searchBarBackgroundColor")
                                .takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.searchBarForegroundColor =
                            it.optString("searchBarForegroundColor")
                                .takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.toggleActiveColor =
                            it.optString("toggleActiveColor").takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.toggleInactiveColor =
                            it.optString("toggleInactiveColor").takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.globalBackgroundColor =
                            it.optString("globalBackgroundColor")
                                .takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.titleTextColor =
                            it.optString("titleTextColor").takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.bodyTextColor =
                            it.optString("bodyTextColor").takeIf { str -> str.isNotBlank() }?.let {
                                // Here it is the color string from the inner let, shadowing the
                                // outer JSONObject it.
                                runCatching { Color.parseColor(it) }.getOrNull()
                            }
                        this.tabTextColor =
                            it.optString("tabTextColor").takeIf { str -> str.isNotBlank() }?.let {
                                // Same shadowing as for bodyTextColor: it is the string, not the
                                // JSONObject.
                                runCatching { Color.parseColor(it) }.getOrNull()
                            }
                        this.menuTextColor =
                            it.optString("menuTextColor").takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.linkTextColor =
                            it.optString("linkTextColor").takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.buttonTextColor =
                            it.optString("buttonTextColor").takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.buttonDisabledTextColor =
                            it.optString("buttonDisabledTextColor")
                                .takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.buttonBackgroundColor =
                            it.optString("buttonBackgroundColor")
                                .takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                        this.buttonDisabledBackgroundColor =
                            it.optString("buttonDisabledBackgroundColor")
                                .takeIf { str -> str.isNotBlank() }
                                ?.let { color ->
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                }
                    }
                }
            } catch (e: Exception) {
                // Every parseColor call sits inside runCatching, so this only logs failures from
                // elsewhere in the block. The caller then gets null for the whole color set.
                AppLogger.logCmpError(
                    tag = "Choice",
                    message = "${e.message}Error parsing ChoiceColor: ",
                    shouldLog = true
                )
                null
            }
        }
    }
}
