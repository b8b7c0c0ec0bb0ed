/*
 * Holds one row's adapter, binding and item so that, when invoked, it wires the row's click
 * handling through bindClickableVideoItem or bindClickableItem, using the adapter's own listener
 * and context.
 */
package app.ui.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StilesViewItemBinding
import app.databinding.ViewLongreadsBigBinding
import ads.bindClickableItem
import ads.bindClickableVideoItem
import ads.visible
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.VideoDatum

/**
 * kind picks the casts. 0 expects VideoAdapter, StilesViewItemBinding and VideoDatum, and any other value
 * expects ArticleAdapter, ViewLongreadsBigBinding and Datum. A mismatch throws ClassCastException.
 */
class  ViewBindAction(adapter: RecyclerView.Adapter<*>, binding: ViewDataBinding, item: Any, kind:Int):
    () -> Unit {
    /**
     * Constructor arguments are kept as properties so invoke can read them later.
     */
    val kind =kind
    val adapter =adapter
    val binding = binding
    val item = item
    override fun invoke() {
        when(kind) {
            0 -> {
                val adapter = adapter as VideoAdapter
                val item = item as VideoDatum
                val ctx = adapter.context
                val listener = adapter.itemClicked
                binding as StilesViewItemBinding
                adapter.bindClickableVideoItem(binding,item, listener, ctx)
                // Only the video path makes image2 visible, after the click binding.
                binding.image2.visible()
            }
            else -> {
                val adapter = adapter as ArticleAdapter
                val item = item as Datum
                val ctx = adapter.context
                val listener = adapter.onItemClicked
                binding as ViewLongreadsBigBinding
                adapter.bindClickableItem(binding, item, listener,
                ctx)
                // Advertorial items get a PopupOptionClickListener on the root; it is set after
                // bindClickableItem, so it is the listener left on root.
                if (item.type == "advertorial")
                {
                    binding.root.setOnClickListener(PopupOptionClickListener(1,adapter,item))
                }
            }
        }
    }

}
