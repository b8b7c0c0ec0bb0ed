/*
 * Shows a fixed list of DisclosureInfo rows in a RecyclerView, inflating item_disclosure for each
 * holder and filling its five value fields by position. Each bind reads the shared color scheme
 * from ConsentSyncer again, so rebound rows pick up its current colors. It then gives every text
 * view the title font, except the purposes label, which gets the link font.
 */
package app.consent.ui

import app.assets.linkFont
import app.assets.titleFont
import styling.StyleUtils
import sync.ConsentSyncer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DisclosureAdapter(val disclosures: List<DisclosureInfo>) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount(): Int = disclosures.size


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.item_disclosure, parent, false)
		return DisclosureViewHolder(view)
	}


	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder creates a DisclosureViewHolder for every view
		// type.
		val vh = holder as DisclosureViewHolder
		val d = disclosures[position]
		vh.nameValue.text = d.name
		vh.typeValue.text = d.type
		vh.maxAgeValue.text = d.maxAge
		vh.domainValue.text = d.domain
		vh.purposesValue.text = d.purposes

		// Apply optional color scheme if present
		val scheme = ConsentSyncer.colorScheme
		if (scheme != null) {
			// Both colors are optional and applied independently. The text color goes to all five
			// labels and all five values alike.
			scheme.rowBackgroundColor?.let { bg ->
				val ri = bg.toInt()
				vh.root.setBackgroundColor(ri)
			}
			scheme.textColor?.let { c ->
				val ti = c.toInt()
				vh.nameValue.setTextColor(ti)
				vh.nameLabel.setTextColor(ti)
				vh.typeValue.setTextColor(ti)
				vh.typeLabel.setTextColor(ti)
				vh.maxAgeValue.setTextColor(ti)
				vh.maxAgeLabel.setTextColor(ti)
				vh.domainValue.setTextColor(ti)
				vh.domainLabel.setTextColor(ti)
				vh.purposesValue.setTextColor(ti)
				vh.purposesLabel.setTextColor(ti)
			}
		}

		// Apply font styles
		StyleUtils.applyStyle(
				titleFont, vh.nameValue, vh.nameLabel, vh.typeValue, vh.typeLabel, vh.maxAgeValue,
				vh.maxAgeLabel, vh.domainValue, vh.domainLabel, vh.purposesValue
		)
		// Purposes label can have its own font
		StyleUtils.applyStyle(linkFont, vh.purposesLabel)
	}
}
