/*
 * Lists the stored top-level menu choices whose parentIndex matches the one passed in the intent,
 * and returns the picked name and url to the caller. onCreate reads the title and index, fills two
 * parallel lists from Realm and hands them to CategoryMenuAdapter with no images. The adapter
 * calls returnResult, which sets result code 2001 and finishes without a transition.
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
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenuChoices
import io.realm.Realm
import app.contracts.OptionResultContract

class ExtraOptionsSelectActivity :
  BaseActivity(),
  OptionResultContract {

  lateinit var binding:          ToolbarListBinding
  lateinit var adapterCategoryMenu: CategoryMenuAdapter

  val realm = Realm.getDefaultInstance()

  /**
   * Filled together for each matching row, so the same index in names and urls describes one
   * choice.
   */
  val names:  ArrayList<String>  = ArrayList()
  val urls:   ArrayList<String>  = ArrayList()
  var title =                             ""
  /**
   * Starts at 1, the same default used when menuParentIndex is missing from the extras.
   */
  var parentIndex =                        1

  override fun returnResult(name: String, url: String) {
    val returnIntent = Intent()
    returnIntent.putExtra("name", name)
    returnIntent.putExtra("url",  url)
    setResult(2001, returnIntent)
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

    intent.extras?.getString(
      "EXTRA_2", "")

    intent.extras?.getString(
      "EXTRA_1", "")?.let { s ->
      title = s
    }

    // getInt returns 1 when the key is missing; with no extras at all, the let block is skipped
    // and the field keeps its initial 1.
    intent.extras?.getInt("menuParentIndex", 1)?.let { i ->
      parentIndex = i
    }

    realm.where(OuterMenuChoices::class.java)
      .findAll().forEach {
      // A null parentIndex makes the left side null, which never equals an Int, so such rows are
      // skipped. There is no distinct here, so rows that share a url all stay.
      if ((it as OuterMenuChoices).parentIndex?.toInt() == parentIndex) {
        names.add(it.menuName.toString())
        urls.add(it.url.toString())
      }
    }

    appBarManager.title = title
    // No image list is passed for these choices, so the last argument is null.
    adapterCategoryMenu = CategoryMenuAdapter(this, names, urls, null)
    binding.itemList.layoutManager = LinearLayoutManager(applicationContext)
    binding.itemList.adapter = adapterCategoryMenu
  }
}
