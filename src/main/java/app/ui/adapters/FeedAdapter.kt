/*
 * Feed list adapter that picks each row's layout from its Datum's title string. Type 0 and the
 * fallback type 2 inflate view_message_post and keep that binding in the holder. Types 1 and 3
 * inflate the advertisement and description layouts and keep no binding. Binding only styles
 * holders that have a message binding: it alternates the user and author layouts by position
 * parity and hides the separator on the last row. items is lateinit, so it must be assigned before
 * the RecyclerView queries the adapter.
 */
package app.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ads.gone
import ads.visible
import gr.melmerix.R
import app.databinding.ViewAdvertisementBinding
import app.databinding.ViewDescriptionLiveChatBlogBinding
import app.databinding.ViewMessagePostBinding
import gr.melmerix.domain.models.models_domain.Datum

class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount reads this, so the adapter fails with UninitializedPropertyAccessException if
     * it is attached before items is set.
     */
    lateinit var items: List<Datum>

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the title, not from a type field. For example, title "ad" gives
        // 1, and any unmatched title gives 2, which onCreateViewHolder builds like type 0.
        return when(items[position].title) {
            "data" -> 0
            "ad" -> 1
            "description" -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeedViewHolder
        Log.d("LOG-APP", viewHolder.itemViewType.toString())
        val item = items[position]
        // Ad and description holders have a null binding and are left exactly as inflated.
        if (viewHolder.binding == null) return
        // Even positions show the author layout and odd positions show the user layout. For
        // example, position 3 shows userLayout. Both branches set both views because holders are
        // recycled.
        if (position % 2 == 0) {
            viewHolder.binding!!.userLayout.gone()
            viewHolder.binding!!.authorLayout.visible()
        } else {
            viewHolder.binding!!.userLayout.visible()
            viewHolder.binding!!.authorLayout.gone()
        }
        // With 5 items, only position 4 hides its separator. Other rows must set it visible again
        // in case their holder last showed the final row.
        if (position == items.size - 1)
            viewHolder.binding!!.separator.gone()
        else
            viewHolder.binding!!.separator.visible()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return when(viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_message_post, parent, false) as ViewMessagePostBinding
                // Only these message branches store the binding, and that stored binding is what
                // onBindViewHolder needs in order to style the row.
                FeedViewHolder(binding.root).apply { this.binding = binding }
            }
            1 -> {
                val innerBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_advertisement, parent, false) as ViewAdvertisementBinding
                FeedViewHolder(innerBinding.root)
            }
            3 -> {
                val innerBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_description_live_chat_blog, parent, false) as ViewDescriptionLiveChatBlogBinding
                FeedViewHolder(innerBinding.root)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_message_post, parent, false) as ViewMessagePostBinding
                FeedViewHolder(binding.root).apply { this.binding = binding }
            }
        }


    }

    inner class FeedViewHolder : RecyclerView.ViewHolder {

        var binding: ViewMessagePostBinding? = null

        constructor() : super(throw NullPointerException())
        constructor(view: View) : super(view)

    }
}
