/*
 * On a click, returns the row's name and url through the category adapter's OptionResultContract.
 */
package app.ui.adapters

import android.view.View

class LinkClickListener( val adapter: CategoryMenuAdapter , val name: String , val url:String):
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.extraOptionsSelectActivityAdapterCategoryMenu.returnResult(name,url)
    }
}
