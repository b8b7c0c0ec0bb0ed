/*
 * Routes a click on a RecyclerView row to the adapter method that matches its ItemType, casting
 * the stored adapter and item to the types that case expects.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.melmerix.domain.models.models_domain.Datum

class AdapterItemClickListener2(
    private val adapter: RecyclerView.Adapter<*>,
    private val item: Any,
    private val type : ItemType
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter and item must match the type, because a mismatch throws ClassCastException
        // when the row is clicked.
        when (type) {
            ItemType.VIDEOS -> (adapter as VideosAdapter).itemClicked(item as Datum)
            ItemType.OPINION -> (adapter as OpinionsAdapter).toggleExpanded(item as OpinionsAdapter.OpinionsViewHolder)
            ItemType.ARTICLE-> (adapter as ArticleAdapter).onItemClicked(item as Datum)
        }
    }

   sealed class ItemType{
       object VIDEOS: ItemType()
       object OPINION: ItemType()
       object ARTICLE: ItemType()
   }
}
