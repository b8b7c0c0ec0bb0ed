/*
 * Shows a list of Datum rows, picking each row's layout from its title: "data" and any other or
 * null title use the message layout, "ad" the advertisement layout and "description" the
 * description layout. getItemViewType turns the title into a number, and onCreateViewHolder
 * switches on that number. Only message holders keep a binding, so the per-row changes in
 * onBindViewHolder reach message rows only: the image block at position 5 and the separator hidden
 * on the last row. items must be assigned before the list asks for its size, and context is filled
 * in when the first holder is created.
 */
package app.ui.adapters

import ads.gone
import ads.visible
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewAdvertisementBinding
import app.databinding.ViewDescriptionLiveChatBlogBinding
import app.databinding.ViewMessageBlogBinding
import gr.melmerix.R
import gr.melmerix.domain.models.models_domain.Datum

class BlogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Refreshed from the parent in each onCreateViewHolder call; a holder is always created before
     * it is bound, so onBindViewHolder can read it to build image views and resolve the margin
     * dimension.
     */
    lateinit var context : Context
    /**
     * Must be assigned before the adapter is attached, since getItemCount reads it and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var items : MutableList<Datum>


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Type numbers: "data" gives 0, "ad" 1, "description" 3, and anything else, including a null
     * title, gives 2, which inflates the same message layout as 0.
     */
    override fun getItemViewType(position: Int): Int {
        val title : String? = items[position].title
        return when(title){
            "data" -> 0
            "ad" -> 1
            "description" -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a BlogViewHolder for every view type.
        val blogHolder = holder as BlogViewHolder
        val datum = items[position]
        val binding = blogHolder.binding
            // Only row 5 gets the image block, and only when it is a message row: ad and
            // description holders have a null binding.
            if(position == 5 && binding != null){
                val container = binding.imageLayout
                container.visible()
                container.removeAllViews()
                // Used as the bottom margin in pixels; getDimension returns a float, which toInt
                // truncates.
                val width = (context?.resources?.getDimension(R.dimen.item_margin_extra_large))?.toInt()
                // Adds four blue views, each 350 px tall. removeAllViews above stops a recycled
                // holder rebound at position 5 from growing to 8 or 12 images.
                for (i in 0..3) {
                    val imageView = ImageView(context)
                    imageView.setBackgroundColor(Color.BLUE)
                    val imageParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 350)
                    imageParams.gravity = Gravity.CENTER
                    imageParams.bottomMargin = width!!
                    imageView.layoutParams = imageParams
                    container.addView(imageView)
                }
                val frame = binding.headerFrame
                frame.gone()
            } else {
                // Resets recycled message holders, so a holder that once showed row 5 does not
                // keep its image block and hidden header.
                binding?.imageLayout?.gone()
                binding?.headerFrame?.visible()
            }

        // The last row hides its separator; an ad or description row has none.
        if(position == items.size - 1){
            binding?.separator?.gone()
        } else {
            binding?.separator?.visible()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val blogHolder : BlogViewHolder

        val inflater = LayoutInflater.from(context)

        when(viewType){
            0 ->
            {
                // Only message holders get their binding stored, so type 0 and fallback rows can
                // have imageLayout, headerFrame and separator changed when bound. Ad and
                // description holders keep a null binding.
                val binding = DataBindingUtil.inflate<ViewMessageBlogBinding>(inflater, R.layout.view_message_blog, parent, false)
                blogHolder = BlogViewHolder(binding.root)
                blogHolder.binding = binding
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewAdvertisementBinding>(inflater, R.layout.view_advertisement, parent, false)
                blogHolder = BlogViewHolder(binding.root)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<ViewDescriptionLiveChatBlogBinding>(inflater, R.layout.view_description_live_chat_blog, parent, false)
                blogHolder = BlogViewHolder(binding.root)
            }
            else -> {
               val binding = DataBindingUtil.inflate<ViewMessageBlogBinding>(inflater, R.layout.view_message_blog, parent, false)
                blogHolder = BlogViewHolder(binding.root)
                blogHolder.binding = binding
            }
        }
        return blogHolder
    }

    inner class BlogViewHolder(view : View) : RecyclerView.ViewHolder(view){
        var binding : ViewMessageBlogBinding? = null
    }
}
