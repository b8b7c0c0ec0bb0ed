/*
 * Lets the user manage push notification settings through three toggles restored from shared
 * preferences and a list of stored NotificationPreferences rows from Realm. While the screen is
 * resumed, a RealmChangeAction listens for Realm changes. onStop removes all listeners and, if the
 * network is up, saves the mute toggle and calls syncPreferences. syncPreferences stores the first
 * two toggle states, gathers every selected sub-choice id from all rows and sends that list
 * through NotificationPrefs.
 */
package gr.melmerix.activities

import ads.isNetworkAvailable
import ads.addEnabledTopics
import ads.realm
import android.content.SharedPreferences
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerPageBinding
import app.notifications.NotificationPrefs
import app.ui.adapters.NotificationPreferencesAdapter
import app.ui.handlers.ArticleOpenAction
import app.ui.handlers.BaseActivity
import app.ui.handlers.DismissRegulationsAction
import app.ui.handlers.RealmChangeAction
import app.ui.handlers.ResultHandler
import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import io.realm.RealmResults

class SettingsNotificationsActivity : BaseActivity() {

    lateinit var binding: RecyclerPageBinding
    /**
     * Stops the setupAdapter call made from onCreate from syncing; only later calls may sync.
     */
    var firstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<RecyclerPageBinding>(this, R.layout.activity_settings_notifications)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        appBarManager = binding.titleBar
        appBarManager.title = getString(R.string.settings_push_title)
        appBarManager.alignBackButton()
        // Only the first two toggles are handed to the third toggle's ResultHandler.
        val list = listOf(binding.toggleFirst, binding.toggleSecond)
        binding.toggleFirst.applyTextColor()
        binding.toggleSecond.applyTextColor()
        binding.toggleThird.applyTextColor()

        // Missing keys default to true, true and false. The third toggle stays checked only when
        // breakingNews and promotional are both false and globalNotificationMute is true; for
        // example, with breakingNews true it is unchecked at once, whatever the mute flag says.
        if (!App.instance!!.preferences.getBoolean(
                "breakingNews",
                true
            )
        ) {
            binding.toggleFirst.uncheckToggle()
        } else {
            binding.toggleThird.uncheckToggle()
        }
        if (!App.instance!!.preferences.getBoolean("promotional", true)
        ) {
            binding.toggleSecond.uncheckToggle()
        } else {
            binding.toggleThird.uncheckToggle()
        }
        if (!App.instance!!.preferences.getBoolean("globalNotificationMute", false)
        ) {
            binding.toggleThird.uncheckToggle()
        }
        binding.toggleFirst.setCallbackForToggle(ArticleOpenAction(0, this))
        binding.toggleSecond.setCallbackForToggle(ArticleOpenAction(0, this))
        binding.toggleThird.setCallbackForToggle(ResultHandler(1, list))

        setupAdapter()
        binding.button.setOnClickListener(DismissRegulationsAction(0, this))
    }

    fun setupAdapter() {
        val realmResults =
            realm.where(NotificationPreferences::class.java).findAll()
        val displayList: MutableList<NotificationPreferences> = ArrayList()
        for (pref in realmResults) {
            // Rows without an srId are hidden from the list but still count in syncPreferences,
            // which gets the unfiltered results.
            if (pref.srId != null) {
                displayList.add(pref)
            }
        }
        val notificationPreferencesAdapter =
            NotificationPreferencesAdapter(this, displayList)
        binding.recyclerView.adapter = notificationPreferencesAdapter
        if (isNetworkAvailable() && !firstLoad) {
            syncPreferences(realmResults)
        }
        firstLoad = false
    }

    fun syncPreferences(realmResults: RealmResults<*>) {
        val newList = ArrayList<String>()
        for (pref in realmResults) {
            val individualPrefs = pref as NotificationPreferences
            // Assumes every stored row has non-null selectedSubChoicesIds; a null value throws
            // here.
            for (choiceIndividualId in individualPrefs.selectedSubChoicesIds!!) {
                newList.add(choiceIndividualId)
            }
        }
        val editor: SharedPreferences.Editor = App.instance!!.editor!!
        editor.putBoolean(
            "breakingNews",
            binding.toggleFirst.binding.toggleSwitch.isChecked
        )
        editor.putBoolean("promotional", binding.toggleSecond.binding.toggleSwitch.isChecked)
        // commit writes synchronously, so both flags are stored before the settings are sent.
        editor.commit()
        val notificationPrefs = NotificationPrefs.getInstance(App.instance!!)
        newList.addEnabledTopics()
        notificationPrefs.sendNotificationSettings(newList)
    }

    override fun onResume() {
        super.onResume()
        // A listener is added on every resume; onStop removes all listeners on this Realm,
        // including any that were not added here.
        realm.addChangeListener(RealmChangeAction(this))
    }

    override fun onStop() {
        super.onStop()
        realm.removeAllChangeListeners()
        var mState = realm.where(NotificationPreferences::class.java).findAll()
        // Offline, neither the mute flag nor the other preferences are saved or sent on stop.
        if (isNetworkAvailable()) {
            val editor: SharedPreferences.Editor = App.instance!!.editor!!
            if (binding.toggleThird.binding.toggleSwitch.isChecked) {
                editor.putBoolean(
                    "globalNotificationMute",
                    true
                )
            } else {
                editor.putBoolean(
                    "globalNotificationMute",
                    false
                )
            }
            editor.apply()
            syncPreferences(mState)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(INITIAL_FLAG,INITIAL_FLAG)
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
