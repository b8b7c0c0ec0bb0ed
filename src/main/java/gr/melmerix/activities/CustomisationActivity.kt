package gr.melmerix.activities

import ads.addEnabledTopics
import ads.gone
import ads.isNetworkAvailable
import ads.realm
import ads.saveNotificationPreference
import ads.visible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.ui.adapters.InnerSubscriptionsAdapter
import app.ui.adapters.SubscriptionsAdapter
import app.ui.adapters.SubscriptionsAdapter2
import app.ui.handlers.BaseActivity
import app.ui.handlers.ChoiceWidthUpdater
import app.ui.handlers.ClickHandler2
import app.ui.handlers.ResourceCallback
import app.ui.handlers.PreferenceSaver
import app.ui.handlers.ResultHandler
import app.ui.handlers.SelectionHandler
import app.databinding.NotificationsSheetBinding
import app.feeds.viewmodel.MenuSubscriptionsErrorConsumer
import app.feeds.viewmodel.MenuSubscriptionsLoadingConsumer
import app.feeds.viewmodel.MenuSubscriptionsResultConsumer
import app.feeds.viewmodel.MenuSubscriptionsViewModel
import app.notifications.NotificationPrefs
import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.domain.models.menu.InnerChildSubscriptions
import io.reactivex.rxjava3.schedulers.Schedulers
import app.contracts.TitleBarContract
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Screen for choosing notification subscriptions. Edits go into a Realm transaction, and only
 * onStop commits it.
 */
class CustomisationActivity : BaseActivity(), TitleBarContract {

  lateinit var binding: NotificationsSheetBinding

  lateinit var adapterSelected: InnerSubscriptionsAdapter
  lateinit var adapterMenu:     SubscriptionsAdapter2
  lateinit var adapterChoiceResults: SubscriptionsAdapter
  lateinit var toast:               Toast
  /**
   * True only when this screen is shown for the first time. It switches the back button to skip to
   * main, and lets the skip and finish buttons toggle.
   */
  var skipAllowed:               Boolean = false

  lateinit var menuViewModel: MenuSubscriptionsViewModel

  // notification preferences keyed by their unique id
  val preferencesById = LinkedHashMap<String, NotificationPreferences>()

  // listeners kept as fields (not as anonymous classes)
  val menuChangeListener                      = PreferenceSaver(this)
  val menuCallback               = ClickHandler2(0, this)
  val scrollListener             = ResultHandler(0, this)
  val adapterListener= SelectionHandler(0, this)

  /**
   * Runs when the activity is constructed, before onCreate. If two stored rows share a uniqueId,
   * the later one replaces the earlier. LinkedHashMap keeps the query order, so onStop saves in
   * that order.
   */
  init {

    // get the stored notification preferences and map them
    // by their unique id as a String
    val tPreferences = realm.where(NotificationPreferences::class.java).findAll()
    val i = tPreferences.iterator()
    while (i.hasNext()) {
      val pr = i.next() as NotificationPreferences
      preferencesById[pr.uniqueId.toString()] = pr
    }
  }

  override fun navigateToMain() {
    // start main activity, then finish
    startActivity(Intent(this, MainActivity::class.java))
    finish()
  }

  // no transition animation
  override fun finish() {
    super.finish()
    overridePendingTransition(0, 0)
  }

  /**
   * On the first launch, back goes forward to the main screen rather than closing to whatever came
   * before.
   */
  override fun onBackPressed() {
    if (skipAllowed)
      navigateToMain()
    else
      super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // get an instance of the view model using Koin
    menuViewModel = getViewModel()

    // load menu categories.
    val disposable = menuViewModel.repository.api
      .loadMenu("sport24-app", "subscription")
      .doOnSubscribe(MenuSubscriptionsLoadingConsumer(menuViewModel))
      .subscribeOn(Schedulers.io())
      .subscribe(
        MenuSubscriptionsResultConsumer(menuViewModel),
        MenuSubscriptionsErrorConsumer(menuViewModel))
    // Kept in the view model's disposables rather than held by the activity. With no observeOn,
    // the consumers run on the io thread.
    menuViewModel.disposables.add(disposable)

    // watch data loads from the view model
    menuViewModel.menuSubscriptions.observe(this, Observer(ResourceCallback(0, this)))

    // setup data binding
    binding = DataBindingUtil.setContentView(this,
      R.layout.activity_customisation
    )
    // Needed so LiveData bound in the layout updates with this activity's lifecycle.
    binding.lifecycleOwner = this

    // set content (after binding is set up)
    setContentView(binding.root)

    // set up the app bar from the binding's title bar
    appBarManager = binding.titleBar

    // on first launch show the selection hint and the skip button
    // instead of the title, and remember that the screen was shown
    if (App.Instance.instance.preferences.getBoolean("MyS24EditScreenFirstLaunch", true)) {
      // The default of true means a missing key counts as first launch. commit() writes
      // synchronously, so the flag is stored before the screen is used.
      appBarManager.binding.titleText.gone()
      appBarManager.hideTitle()
      appBarManager.binding.subtitleText.visible()
      appBarManager.binding.secondaryButton.visible()
      App.Instance.instance.editor
        .putBoolean("MyS24EditScreenFirstLaunch", false)
      App.Instance.instance.editor
        .commit()
      skipAllowed = true
    } else {
      appBarManager.binding.titleText.visible()
      appBarManager.title = "Διαμόρφωση"
      skipAllowed = false
    }

    // let the app bar call back into this activity
    appBarManager.contract = this

    // set up toolbar
    appBarManager.alignBackButton()

    // one toast, reused
    toast = Toast.makeText(this,
      getString(R.string.notification_settings_updated), Toast.LENGTH_SHORT)

    // start a fresh Realm transaction, cancelling any open one
    realm.let {
      // Uncommitted edits from a previous transaction are dropped here.
      if (it.isInTransaction) {
        it.cancelTransaction()
      }
      it.beginTransaction()
    }
  }

  override fun onResume() {
    super.onResume()

    // restart the Realm transaction on resume
    realm.let {
      if (it.isInTransaction) {
        it.cancelTransaction()
      }
      it.beginTransaction()
    }
  }

  /**
   * Saving happens only with a network and an open transaction. Otherwise the transaction stays
   * open, and the next onResume cancels it, dropping those edits.
   */
  override fun onStop() {
    super.onStop()
    if (isNetworkAvailable()) {

      if (realm.isInTransaction) {

        // keep the IDs of all preferences that are set
        val userPreferences = ArrayList<String>()

        // save all notification preferences for this device
        for ((_, value) in preferencesById) {

          // Every selected sub-choice id from every preference is gathered into one list, and
          // duplicates are kept.
          saveNotificationPreference(value)

          // store the IDs of all preferences that are set
          for ( preference in value.selectedSubChoicesIds) {
            userPreferences.add(preference)
          }
        }

        // if the realm can be edited...
        if (realm.isInTransaction) {

          // The topics are registered and the settings sent before the Realm commit.
          NotificationPrefs.getInstance(
            App.Instance.instance).apply {

            // save preference IDs
            userPreferences.addEnabledTopics()

            // send the notification settings
            sendNotificationSettings(userPreferences)

            // commit changes
            realm.commitTransaction()
          }
        }
      }
    }
  }

  /**
   * The first call creates a two-column grid adapter. Later calls swap the list into the existing
   * adapter, which must be a SubscriptionsAdapter.
   */
  fun updateChoiceResults(choices: List<InnerChildSubscriptions>){
    val secondList= binding.secondList

    if(secondList.adapter!=null)
    {
      (secondList.adapter as SubscriptionsAdapter).apply {
        subscriptions=choices
        notifyDataSetChanged()
      }
    }
    else
    {
      adapterChoiceResults = SubscriptionsAdapter(
        choices,
        adapterListener,
        binding.sheet.userMadeSelection)
      secondList.layoutManager = GridLayoutManager(this, 2)
      secondList.adapter = adapterChoiceResults
    }

    // resize the choices once the list is laid out
    secondList.viewTreeObserver.addOnGlobalLayoutListener(
      ChoiceWidthUpdater(
        this, secondList))
  }

  @Suppress("UNUSED")
  fun updateSelectionVisibility(){
    // With nothing selected, the add prompt replaces the list. In first-launch mode, skip and
    // finish swap places.
    if(adapterSelected.items.size==0) {
      binding.thirdList.gone()
      binding.iconView.visible()
      binding.titleView.visible()

      if(skipAllowed){

        appBarManager.binding.primaryButton.gone()
        appBarManager.binding.secondaryButton.visible()
      }
    }
    else {
      binding.thirdList.visible()
      binding.iconView.gone()
      binding.titleView.gone()

      if(skipAllowed){

        appBarManager.binding.secondaryButton.gone()
        appBarManager.binding.primaryButton.visible()
      }
    }
  }

  /*
    constants
  */
  companion object {

    const val DEFAULT_TYPE = 0
  }
}
