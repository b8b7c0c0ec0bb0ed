/*
 * Sets up process-wide services when the app starts, and receives the callbacks from the consent
 * UI. onCreate publishes the singleton and loads the default preferences. It then starts ads,
 * Koin, Realm, Firebase Analytics and notification prefs, and registers a process lifecycle
 * observer. Next it builds the shared OkHttp client from the ApiClient interceptors and creates
 * the notification channel. Last, it starts the consent UI with this object as its callback. The
 * callbacks keep the companion's cmpVisible flag up to date: it is true only while the UI reports
 * VISIBLE, and a consent result, button press, error or state move resets it to false.
 */
package gr.melmerix

import app.network.ApiClient
import app.navigation.ApiClient as Interceptors
import app.notifications.NotificationPrefs
import app.ui.handlers.StartupCallbackHandler
import app.model.enums.AdsInitListener

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.gms.ads.MobileAds
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.ChoiceCmpCallback
import com.inmobi.cmp.core.cmpapi.status.DisplayStatus
import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.GDPRData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.core.model.mspa.USRegulationData
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue
import com.inmobi.cmp.data.model.ChoiceStyle
import com.inmobi.cmp.model.ActionButton
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.DisplayInfo
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn

import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.koin.core.context.startKoin

class App : Application(), ChoiceCmpCallback {

    /**
     * All three are assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException. The single editor is shared by every caller.
     */
    lateinit var preferences : SharedPreferences
    lateinit var editor : SharedPreferences.Editor
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Holds state that code can reach without a Context. instance is assigned at the very start of
     * onCreate.
     */
    companion object Instance {
        lateinit var instance: App
        var cmpVisible = false
        /**
         * Built once and shared. Cross-fade lets the old drawable fade out while the new one fades
         * in.
         */
        val transitionFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed here so that classes in secondary dex files can be loaded before onCreate
        // runs.
        MultiDex.install(this)
    }

    fun setupRealm() {
        // Holding the Realm class object as a lock serializes init with any other code that
        // synchronizes on the same object.
        synchronized(Realm::class.java) {
            Realm.init(this)
        }
        // default Realm configuration
        val config = RealmConfiguration.Builder()
        config.name("MenuItems.db")
        // If the schema no longer matches, MenuItems.db is deleted rather than migrated, so its
        // stored data is lost.
        config.deleteRealmIfMigrationNeeded()
        config.schemaVersion(0L)
        Realm.setDefaultConfiguration(config.build())
    }

    override fun onActionButtonClicked(actionButton: ActionButton) {
        cmpVisible = false
    }

    override fun onCCPAConsentGiven(consentString: String) {
        cmpVisible = false
    }

    override fun onCMPUIStatusChanged(status: DisplayInfo) {
        // Only VISIBLE sets the flag; every other status clears it.
        cmpVisible = when (status.displayStatus) {
            DisplayStatus.VISIBLE -> true
            else -> false
        }
    }

    override fun onCmpError(error: ChoiceError) {
        cmpVisible = false
    }

    /**
     * Loading leaves the flag alone; visibility comes only from onCMPUIStatusChanged.
     */
    override fun onCmpLoaded(info: PingReturn) {
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first so that later steps that read App.instance, such as
        // NotificationPrefs.getInstance, find it set.
        App.instance = this
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        editor = preferences.edit()

        // initialize the Mobile Ads SDK
        val adsInitListener = AdsInitListener()
        MobileAds.initialize(this, adsInitListener)

        startKoin(StartupCallbackHandler(this, 3))

        setupRealm()

        FirebaseApp.initializeApp(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // enable analytics collection
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        // Called for its effect of creating the prefs instance; the return value is discarded.
        NotificationPrefs.getInstance(App.instance)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleListener())
        val refreshTokenInterceptor = Interceptors.tokenInterceptor
        val userAgentInterceptor = Interceptors.apiInterceptor
        // The same interceptor objects are published on ApiClient and added to the client below.
        ApiClient.primaryClient = refreshTokenInterceptor
        ApiClient.alternateClient = userAgentInterceptor

        run {
            val newBuilder = OkHttpClient.Builder()

            // Connect and read timeouts are 30 seconds; the write timeout stays at OkHttp's
            // default.
            newBuilder.connectTimeout(30L, TimeUnit.SECONDS)

            newBuilder.readTimeout(30L, TimeUnit.SECONDS)

            // Application interceptors run in the order they are added: token, then user agent,
            // then logging, so logging sees the request after the first two have run.
            newBuilder.addInterceptor(refreshTokenInterceptor)

            newBuilder.addInterceptor(userAgentInterceptor)

            newBuilder.addInterceptor(ApiClient.loggingInterceptor)

            ApiClient.httpClient = newBuilder.build()
        }

        // Notification channels exist only on API 26 and later. The id "channel1" must match the
        // one used when notifications are built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("channel1", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Started last, with this as the callback, so the overrides in this class drive
        // cmpVisible.
        ChoiceCmp.startChoice(this, "gr.melmerix",
                "YOUR_PCODE", this, ChoiceStyle.Builder().build())
    }

    /**
     * Only adStorage is read. GRANTED grants all four Firebase consent types; any other value
     * denies all four.
     */
    override fun onGoogleBasicConsentChange(consents: GoogleBasicConsents) {
        var isGranted = FirebaseAnalytics.ConsentStatus.DENIED
        if (consents.adStorage == GBCConsentValue.GRANTED) {
            isGranted = FirebaseAnalytics.ConsentStatus.GRANTED
        }

        val firebaseAnalyticsInstance: FirebaseAnalytics = Firebase.analytics

        val newGbc = LinkedHashMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
        newGbc[FirebaseAnalytics.ConsentType.AD_STORAGE] = isGranted
        newGbc[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = isGranted
        newGbc[FirebaseAnalytics.ConsentType.AD_USER_DATA] = isGranted
        newGbc[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = isGranted

        firebaseAnalyticsInstance.setConsent(newGbc)

        cmpVisible = false
    }

    override fun onGoogleVendorConsentGiven(acData: ACData) {
        cmpVisible = false
    }

    override fun onIABVendorConsentGiven(gdprData: GDPRData) {
        cmpVisible = false
    }

    override fun onNonIABVendorConsentGiven(nonIABData: NonIABData) {
        cmpVisible = false
    }

    override fun onReceiveUSRegulationsConsent(usRegulationData: USRegulationData) {
        cmpVisible = false
    }

    override fun onUserMovedToOtherState() {
        cmpVisible = false
    }
}
