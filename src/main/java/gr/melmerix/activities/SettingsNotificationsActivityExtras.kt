/*
 * Edits which event types a single notification preference, identified by the uniqueId extra,
 * should alert on. onCreate opens a Realm write transaction that stays open for the activity's
 * life, builds one ToggleView per event type for the subSport extra, and checks those whose title
 * appears in the labelList extra. When the screen finishes with the network up, the preference
 * row's selected labels and ids are rewritten from the checked toggles inside that transaction and
 * saved; onDestroy commits it.
 */
package gr.melmerix.activities

import ads.isNetworkAvailable
import ads.realm
import ads.saveNotificationPreference
import android.os.Bundle
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.ToggleListBinding
import app.model.enums.MatchEventType
import app.ui.handlers.BaseActivity
import app.ui.handlers.FinishOnClickListener
import app.ui.handlers.MultiActionHandler
import app.ui.handlers.ToggleDisableAction
import gr.melmerix.R
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.views.ToggleView
import io.realm.RealmList

class SettingsNotificationsActivityExtras : BaseActivity() {

    lateinit var binding: ToggleListBinding
    var labelList: Array<String>? = null
    var subSport: String? = null
    var uniqueId: String? = null
    lateinit var notificationOptions: Array<MatchEventType>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drop any unfinished transaction before starting a new one; it is committed in onDestroy
        if (realm.isInTransaction) {
            realm.cancelTransaction()
        }
        realm.beginTransaction()
        binding =
            DataBindingUtil.setContentView<ToggleListBinding>(this, R.layout.activity_settings_notifications_extras)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        labelList = intent.extras?.getStringArray("labelList")
        subSport = intent.extras?.getString("subSport")
        uniqueId = intent.extras?.getString("uniqueId")
        // football gives six options, basket four and any other value only NEWS; a missing
        // subSport gives none, so the loop below adds no toggles.
        notificationOptions = when (subSport){
            "football" -> arrayOf(MatchEventType.MATCH_START,MatchEventType.MATCH_END,MatchEventType.GOAL,MatchEventType.OVERTIME_END,MatchEventType.PENALTY_END,MatchEventType.NEWS)
            "basket" -> arrayOf(MatchEventType.MATCH_START,MatchEventType.MATCH_END,MatchEventType.OVERTIME_END,MatchEventType.NEWS)
            null -> emptyArray()
            else -> arrayOf(MatchEventType.NEWS)
        }
        appBarManager = binding.titleBar
        appBarManager.title = getString(R.string.settings_push_title)
        appBarManager.alignBackButton()
        val title = intent.extras?.getString("title")
        binding.title.text =title

        var oneChecked = false
        for( i in notificationOptions)
        {
            val container = binding.toggle
            val toggle = ToggleView(this)
            toggle.setText(i.title)
            toggle.setChoiceId(i.code)
            toggle.applyTextColor()
            // labelList is dereferenced only inside the loop, so a missing labelList extra throws
            // only when there is at least one option.
            if (!labelList!!.contains(i.title) ){
                toggle.uncheckToggle()
            }else{
                oneChecked = true
            }
            toggle.setCallbackForToggle(ToggleDisableAction(0, container))
            binding.list.addView(toggle)
        }
        // The master toggle is unchecked as soon as any option starts checked.
        if (oneChecked){
            binding.toggle.uncheckToggle()
        }
        // children is a lazy sequence over binding.list, so the handler sees whichever option
        // views are present each time it iterates.
        val views = binding.list.children
        binding.toggle.applyTextColor()
        binding.toggle.setCallbackForToggle(MultiActionHandler(0, views))
        binding.button.setOnClickListener(FinishOnClickListener(this))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(DEFAULT_FLAG,DEFAULT_FLAG)
        if (isNetworkAvailable()) {
            // Replace the stored choices with the currently checked toggles
            val query = realm.where(NotificationPreferences::class.java)
            query.equalTo("uniqueId", uniqueId)
            val preferences = query.findFirst()
            // Both lists are replaced with empty ones first, so options that were turned off are
            // dropped rather than kept from earlier.
            preferences?.selectedSubChoicesLabels = RealmList()
            preferences?.selectedSubChoicesIds = RealmList()
            for (child in binding.list.children) {
                val toggle = child as ToggleView
                if (toggle.binding.toggleSwitch.isChecked) {
                    preferences?.selectedSubChoicesLabels?.add(toggle.binding.label.text.toString())
                    val choiceId = toggle.toggleId
                    if (choiceId != null) {
                        // Ids combine the row's uniqueId and the toggle id, e.g. uniqueId u1 and
                        // toggle id 7 give u1:7; a toggle with no id keeps its label but adds no
                        // id.
                        preferences?.selectedSubChoicesIds?.add(
                            preferences.uniqueId + ":" + choiceId
                        )
                    }
                }
            }
            // Throws if no row matches uniqueId.
            saveNotificationPreference(preferences!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Commits the edits made in finish, which runs before destruction.
        realm.commitTransaction()
    }
    companion object {
         const val  DEFAULT_FLAG = 0
    }
}
