/*
 * Shows the stored menu choices that belong to one parent, named by an intent extra, as a list,
 * and hands the picked name and url back to the caller. onCreate reads the title and parent name
 * from the extras, filters the stored choices into three parallel lists and passes them to
 * CategoryMenuAdapter. The adapter reports a pick through returnResult, which sets result code
 * 3001 and finishes without a transition.
 */
package gr.melmerix.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.CategoryMenuAdapter
import app.ui.handlers.BaseActivity
import app.databinding.ToolbarListBinding
import gr.melmerix.R
import gr.melmerix.data.datasource.remote.objects.database.models.InnerMenuChoices
import io.realm.Realm
import app.contracts.OptionResultContract

class ExtraInnerOptionsSelectActivity :
  BaseActivity(),
  OptionResultContract {

  lateinit var binding:          ToolbarListBinding
  lateinit var adapterCategoryMenu: CategoryMenuAdapter

  /**
   * Opened along with the activity and closed in onDestroy, so it must not be queried after that.
   */
  val realm = Realm.getDefaultInstance()

  /**
   * Filled together for each matching row, so the same index in names, urls and images describes
   * one choice.
   */
  val names:  ArrayList<String> = ArrayList()
  val urls:   ArrayList<String> = ArrayList()
  val images: ArrayList<String> = ArrayList()
  var title       = ""
  var parentName  = ""

  override fun returnResult(name: String, url: String) {
    val returnIntent = Intent()
    returnIntent.putExtra("name", name)
    returnIntent.putExtra("url",  url)
    setResult(3001, returnIntent)
    finish()
  }

  override fun finish() {
    super.finish()

    // we want no transition between activities
    overridePendingTransition(0, 0)
  }

  override fun onDestroy() {
    realm.close()
    super.onDestroy()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // setup data binding
    binding = DataBindingUtil.setContentView(this,
      R.layout.activity_extra_options_select)
    binding.lifecycleOwner = this

    // set content (after binding is set up)
    setContentView(binding.root)

    // set up the app bar from the binding's title bar
    appBarManager = binding.titleBar

    appBarManager.alignBackButton()

    intent.extras?.getString("EXTRA_2", "")

    intent.extras?.getString(
      "EXTRA_1", "")?.let { s ->
      title = s
    }

    // If there are no extras, the let block is skipped and parentName stays empty; a missing key
    // gives the empty default.
    intent.extras?.getString("EXTRA_2", "")?.let { s ->
      parentName = s
    }

    (realm.where(InnerMenuChoices::class.java)
      .distinct("url")).findAll().forEach {
      if ((it as InnerMenuChoices).parentName == parentName) {
        names.add(it.menuName.toString())
        urls.add(it.url.toString())
        images.add(it.img.toString())
      }
    }

    appBarManager.title = title
    adapterCategoryMenu = CategoryMenuAdapter(this, names, urls, images)
    binding.itemList.layoutManager = LinearLayoutManager(applicationContext)
    binding.itemList.adapter = adapterCategoryMenu
  }
}
