package gr.melmerix

import app.network.ApiClient
import app.navigation.ApiClient as Interceptors
import app.notifications.NotificationPrefs
import app.ui.handlers.StartupCallbackHandler
import app.model.enums.AdsInitListener

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.RemoteException

import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager

import b1.O2_2
import b1.l1_2

import com.google.android.gms.internal.ads.O9
import com.google.android.gms.internal.ads.Ui
import com.google.android.gms.internal.ads.cj
import com.google.android.gms.internal.ads.xa
import com.google.android.gms.internal.ads.ze
import com.google.android.gms.internal.measurement.C0_2
import com.google.android.gms.internal.measurement.D0_2
import com.google.firebase.analytics.FirebaseAnalytics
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

import q0.L0_2
import q0.M0_2
import q0.q_2

import Z3.y_2

/**
 * Acts as the consent-UI callback. cmpVisible is true only while the UI reports VISIBLE, and every
 * consent, error or button callback clears it.
 */
class App : Application(), ChoiceCmpCallback {

    lateinit var preferences : SharedPreferences
    lateinit var editor : SharedPreferences.Editor
    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object Instance {
        lateinit var instance: App
        var cmpVisible = false
    }

    /**
     * Installing MultiDex here, before onCreate, lets classes in secondary dex files load during
     * startup.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun setupRealm() {
        synchronized(Realm::class.java) {
            Realm.init(this)
        }
        // default Realm configuration
        val config = RealmConfiguration.Builder()
        config.name("MenuItems.db")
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
        cmpVisible = when (status.displayStatus) {
            DisplayStatus.VISIBLE -> true
            else -> false
        }
    }

    override fun onCmpError(error: ChoiceError) {
        cmpVisible = false
    }

    override fun onCmpLoaded(info: PingReturn) {
    }

    override fun onCreate() {
        super.onCreate()

        // Must be assigned first, because NotificationPrefs.getInstance(App.instance) below reads
        // this lateinit field and would throw if it were unset.
        App.instance = this
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        editor = preferences.edit()

        // initialize the Mobile Ads SDK
        val adsInitListener = AdsInitListener()
        val settingManager = M0_2.c()
        // If a start is already in progress, the listener is only queued. If a start has finished,
        // the listener is never added. Otherwise this call marks the start in progress and runs it
        // outside the first lock.
        run initialization@{
            synchronized(settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(adsInitListener)
                    return@initialization
                }
                if (settingManager.d) {
                    settingManager.b()
                    return@initialization
                }
                settingManager.c = true
                settingManager.b.add(adsInitListener)
            }
            synchronized(settingManager.e) {
                try {
                    settingManager.a(this)
                    settingManager.f.i4(L0_2(settingManager))
                    settingManager.f.L1(ze())
                } catch (e: RemoteException) {
                    cj.h("MobileAdsSettingManager initialization failed", e)
                }
                O9.a(this)
                // The setup runs on a background executor only when both flags hold. Without them
                // it runs on the calling thread, which is the main thread during onCreate.
                if (xa.a.f() as Boolean && q_2.d.c.a(O9.Q8) as Boolean) {
                    cj.b("Initializing on bg thread")
                    Ui.a.execute(O2_2(2, settingManager, this))
                } else if (xa.b.f() as Boolean) {
                    if (q_2.d.c.a(O9.Q8) as Boolean) {
                        Ui.b.execute(l1_2(settingManager, this, 5, false))
                    } else {
                        cj.b("Initializing on calling thread")
                        settingManager.e(this)
                    }
                } else {
                    cj.b("Initializing on calling thread")
                    settingManager.e(this)
                }
            }
        }

        F3.k_2.f(StartupCallbackHandler(this, 3))

        setupRealm()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // enable analytics collection
        val measurement = firebaseAnalytics.a
        measurement.f(C0_2(measurement, true))

        NotificationPrefs.getInstance(App.instance)
        val refreshTokenInterceptor = Interceptors.tokenInterceptor
        val userAgentInterceptor = Interceptors.apiInterceptor
        ApiClient.primaryClient = refreshTokenInterceptor
        ApiClient.alternateClient = userAgentInterceptor

        run {
            val newBuilder = y_2.a_2()

            // Both limits are 30 seconds.
            newBuilder.c(30L, TimeUnit.SECONDS)

            newBuilder.b(30L, TimeUnit.SECONDS)

            newBuilder.a(refreshTokenInterceptor)

            newBuilder.a(userAgentInterceptor)

            newBuilder.a(ApiClient.loggingInterceptor)

            ApiClient.httpClient = y_2(newBuilder)
        }

        // Notification channels exist only from API 26 (O), so createNotificationChannel is not
        // called below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            androidx.core.graphics.b_2.b()
            val channel = Y1.f_2.b()
            Y1.e.d(channel)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // This Application is passed as the callback, so the consent results arrive in the
        // overrides of this class.
        ChoiceCmp.startChoice(this, "gr.melmerix",
                "YOUR_PCODE", this, ChoiceStyle.Builder().build())
    }

    /**
     * Only adStorage is read. A GRANTED value grants all four Firebase consent types, and any
     * other value denies all four.
     */
    override fun onGoogleBasicConsentChange(consents: GoogleBasicConsents) {
        var isGranted = FirebaseAnalytics.ConsentStatus.DENIED
        if (consents.adStorage == GBCConsentValue.GRANTED) {
            isGranted = FirebaseAnalytics.ConsentStatus.GRANTED
        }

        // Double-checked creation under the lock builds the shared instance at most once when
        // callbacks race.
        if (l1.a_2.a == null) {
            synchronized(l1.a_2.b) {
                if (l1.a_2.a == null) {
                    val firebaseApp = k1.d_2.b()
                    firebaseApp.a()
                    l1.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
                }
            }
        }
        val firebaseAnalyticsInstance: FirebaseAnalytics = l1.a_2.a!!

        val newGbc = LinkedHashMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
        newGbc[FirebaseAnalytics.ConsentType.AD_STORAGE] = isGranted
        newGbc[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = isGranted
        newGbc[FirebaseAnalytics.ConsentType.AD_USER_DATA] = isGranted
        newGbc[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = isGranted

        // translate the consent map into the bundle the measurement service expects
        val bundle = Bundle()
        // All four keys were set just above, so these null checks never skip a key.
        val adStorage = newGbc[FirebaseAnalytics.ConsentType.AD_STORAGE]
        if (adStorage != null) {
            // This mapping depends on the declared order of ConsentStatus, with GRANTED at ordinal
            // 0 and DENIED at 1. Reordering that enum would flip the values sent.
            when (adStorage.ordinal) {
                0 -> bundle.putString("ad_storage", "granted")
                1 -> bundle.putString("ad_storage", "denied")
            }
        }
        val analyticsStorage = newGbc[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE]
        if (analyticsStorage != null) {
            when (analyticsStorage.ordinal) {
                0 -> bundle.putString("analytics_storage", "granted")
                1 -> bundle.putString("analytics_storage", "denied")
            }
        }
        val adUserData = newGbc[FirebaseAnalytics.ConsentType.AD_USER_DATA]
        if (adUserData != null) {
            when (adUserData.ordinal) {
                0 -> bundle.putString("ad_user_data", "granted")
                1 -> bundle.putString("ad_user_data", "denied")
            }
        }
        val adPersonalization = newGbc[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION]
        if (adPersonalization != null) {
            when (adPersonalization.ordinal) {
                0 -> bundle.putString("ad_personalization", "granted")
                1 -> bundle.putString("ad_personalization", "denied")
            }
        }

        val measurement = firebaseAnalyticsInstance.a
        measurement.f(D0_2(measurement, bundle))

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
