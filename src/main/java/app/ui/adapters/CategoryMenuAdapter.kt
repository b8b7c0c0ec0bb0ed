/*
 * Shows a list of category options, each a title with an optional icon, and reports the tapped
 * row's name and url through the OptionResultContract. The three lists are read by the same
 * position, so urls and images, when given, need at least as many entries as names, which sets the
 * row count.
 */
package app.ui.adapters

import ads.loadImageWithTransform
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.contracts.OptionResultContract

class CategoryMenuAdapter(
  val extraOptionsSelectActivityAdapterCategoryMenu: OptionResultContract,
  val names: ArrayList<String>,
  val urls: ArrayList<String>,
  val images: ArrayList<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return names.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder

        viewHolder.titleView.text = names[position]

        // The icon is shown only when an images list was given and its entry here is not the text
        // "null"; that entry is then loaded with loadImageWithTransform.
        if (images?.get(position) != "null" && images != null) {
            viewHolder.iconView.visibility = View.VISIBLE
            viewHolder.iconView.loadImageWithTransform(images[position]!!)
        }

        // A new listener on each bind captures this row's name and url, so a recycled holder
        // reports the row it now shows.
        viewHolder.rootLayout.setOnClickListener(LinkClickListener(this, names[position], urls[position]))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_menu_option, parent, false)

        return CategoryViewHolder(view)
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title_view)!!
        val iconView: ImageView = view.findViewById(R.id.menu_icon)!!
        val rootLayout: ConstraintLayout = view.findViewById(R.id.category_menu)!!
    }
}
