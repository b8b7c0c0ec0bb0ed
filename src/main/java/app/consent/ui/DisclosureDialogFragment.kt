/*
 * Runs a dialog whose toolbar, search field and optional logo header are colored and styled from
 * shared consent settings. onCreate only chooses the theme. onViewCreated binds each view by id,
 * attaches an InsetsListener, and applies ConsentSyncer's color scheme or night-aware default
 * colors. It then sets fonts and shows or hides the header depending on the current consent
 * string. The view fields stay null until onViewCreated runs, and any view missing from the layout
 * is skipped through safe calls.
 */
package app.consent.ui

import app.assets.bodyFont
import app.assets.headerFont
import app.assets.linkFont
import app.assets.titleFont
import app.ui.model.ColorScheme
import fonts.FontStyle
import insets.InsetsListener
import styling.StyleUtils
import sync.ConsentSyncer

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment

open class DisclosureDialogFragment : DialogFragment() {

	var rootLayout: ConstraintLayout? = null
	var headerGroup: Group? = null
	var titleView: TextView? = null
	var logoIcon: ImageView? = null
	var toolbar: Toolbar? = null
	var headerText: TextView? = null
	var backIcon: ImageView? = null
	var closeIcon: ImageView? = null
	var searchView: androidx.appcompat.widget.SearchView? = null
	var searchText: EditText? = null
	var searchIcon: ImageView? = null
	var clearButton: ImageView? = null
	/**
	 * Copied from ConsentSyncer in onViewCreated and read again near its end to color the title.
	 */
	var colorScheme: ColorScheme? = null
	var linkStyle: FontStyle? = null
	var bodyStyle: FontStyle? = null

	var titleStyle: FontStyle? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		@Suppress("DEPRECATION")
		val themeRes = if (Build.VERSION.SDK_INT >= 29) {
			android.R.style.Theme_DeviceDefault_DayNight
		} else {
			android.R.style.Theme_Material_Light_DarkActionBar
		}
		setStyle(STYLE_NO_TITLE, themeRes)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Bind views from the layout
		toolbar = view.findViewById(R.id.consent_toolbar)
		headerText = view.findViewById(R.id.consent_header_text)
		backIcon = view.findViewById(R.id.consent_back_icon)
		rootLayout = view.findViewById(R.id.consent_root_layout)
		val svView = view.findViewById<androidx.appcompat.widget.SearchView?>(R.id.consent_search_view)
		// The inner text field, magnifier icon and clear button are found by AppCompat ids inside
		// the SearchView, so they are looked up only when the SearchView exists.
		if (svView != null) {
			// Standard SearchView internal views
			searchText = svView.findViewById(AppCompatR.id.search_src_text)
			searchIcon = svView.findViewById(AppCompatR.id.search_mag_icon)
			clearButton = svView.findViewById(AppCompatR.id.search_close_btn)
		}
		searchView = svView
		closeIcon = view.findViewById(R.id.consent_close_icon)
		headerGroup = view.findViewById(R.id.consent_header_group)
		logoIcon = view.findViewById(R.id.consent_logo_icon)
		titleView = view.findViewById(R.id.consent_title)

		// Handle window insets
		val insetsListener = InsetsListener()
		ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)

		// Simple color mapping

		colorScheme = ConsentSyncer.colorScheme
		val scheme = colorScheme
		if (scheme != null) {
			val bg = scheme.backgroundColor
			if (bg != null) {
				val bgInt = bg.toInt()
				// Background color for the toolbar and the root layout
				toolbar?.setBackgroundColor(bgInt)
				rootLayout?.setBackgroundColor(bgInt)
			}

			// Icon and label colors; the defaults also apply when the label is missing
			val iconColor = scheme.iconColor
			// iconApplied is the result of headerText?.setTextColor. That is Unit when the header
			// text view exists, and null when iconColor is missing or the header text view is
			// absent. For example, with an icon color set but no header text view, the defaults
			// below overwrite the custom tint on both icons.
			val iconApplied = if (iconColor != null) {
				val iconInt = iconColor.toInt()
				backIcon?.imageTintList = ColorStateList.valueOf(iconInt)
				closeIcon?.imageTintList = ColorStateList.valueOf(iconInt)
				headerText?.setTextColor(iconInt)
			} else {
				null
			}
			if (iconApplied == null) {
				// simple default based on night/day
				backIcon?.imageTintList = ContextCompat.getColorStateList(
						requireContext(), when (resources.configuration.uiMode and
								Configuration.UI_MODE_NIGHT_MASK) {
							Configuration.UI_MODE_NIGHT_YES -> R.color.consent_icon_dark
							else -> R.color.consent_icon
						}
				)
				closeIcon?.imageTintList = ContextCompat.getColorStateList(
						requireContext(), when (resources.configuration.uiMode and
								Configuration.UI_MODE_NIGHT_MASK) {
							Configuration.UI_MODE_NIGHT_YES -> R.color.consent_icon_dark
							else -> R.color.consent_icon
						}
				)
				headerText?.setTextColor(
						ContextCompat.getColorStateList(
								requireContext(), when (resources.configuration.uiMode and
										Configuration.UI_MODE_NIGHT_MASK) {
									Configuration.UI_MODE_NIGHT_YES -> R.color.consent_icon_dark
									else -> R.color.consent_icon
								}
						)
				)
			}

			// Search background tint
			val searchBg = scheme.searchBackgroundColor
			if (searchBg != null) {
				searchView?.backgroundTintList = ColorStateList.valueOf(searchBg.toInt())
			} else {
				// The default search tint is resolved from the SearchView's own context rather
				// than from the fragment.
				searchView?.let { sv ->
					sv.backgroundTintList = ContextCompat.getColorStateList(
							sv.context, when (sv.context.resources.configuration.uiMode and
									Configuration.UI_MODE_NIGHT_MASK) {
								Configuration.UI_MODE_NIGHT_YES -> R.color.consent_search_bg_dark
								else -> R.color.consent_search_bg
							}
					)
				}
			}
			val searchText = scheme.searchTextColor
			if (searchText != null) {
				val stc = searchText.toInt()
				// The local searchText color shadows the field, so the qualified this is needed to
				// reach the bound EditText.
				this@DisclosureDialogFragment.searchText?.let { st ->
					st.setTextColor(stc)
					st.setHintTextColor(stc)
				} // color the internal search icon and close button
				searchIcon?.imageTintList = ColorStateList.valueOf(stc)
				clearButton?.imageTintList = ColorStateList.valueOf(stc)
			}
		} else {
			// With no scheme at all, only the icons, the header text and the search background get
			// night-aware defaults. The backgrounds and search text colors keep their layout
			// values.
			backIcon?.imageTintList = ContextCompat.getColorStateList(
					requireContext(), when (resources.configuration.uiMode and
							Configuration.UI_MODE_NIGHT_MASK) {
						Configuration.UI_MODE_NIGHT_YES -> R.color.consent_icon_dark
						else -> R.color.consent_icon
					}
			)
			closeIcon?.imageTintList = ContextCompat.getColorStateList(
					requireContext(), when (resources.configuration.uiMode and
							Configuration.UI_MODE_NIGHT_MASK) {
						Configuration.UI_MODE_NIGHT_YES -> R.color.consent_icon_dark
						else -> R.color.consent_icon
					}
			)
			headerText?.setTextColor(
					ContextCompat.getColorStateList(
							requireContext(), when (resources.configuration.uiMode and
									Configuration.UI_MODE_NIGHT_MASK) {
								Configuration.UI_MODE_NIGHT_YES -> R.color.consent_icon_dark
								else -> R.color.consent_icon
							}
					)
			)
			searchView?.let { sv ->
				sv.backgroundTintList = ContextCompat.getColorStateList(
						sv.context, when (sv.context.resources.configuration.uiMode and
								Configuration.UI_MODE_NIGHT_MASK) {
							Configuration.UI_MODE_NIGHT_YES -> R.color.consent_search_bg_dark
							else -> R.color.consent_search_bg
						}
				)
			}
		}

		// Load fonts
		val headerStyle = headerFont
		linkStyle = linkFont
		bodyStyle = bodyFont
		titleStyle = titleFont
		StyleUtils.applyStyle(headerStyle, headerText)
		StyleUtils.applyStyle(titleStyle, searchText)
		// Show the header only when a consent string is present
		val hasConsent = ConsentSyncer.getCurrent()
				.consentString
				.isNotEmpty()
		if (hasConsent) { // show the logo and title when a consent string is present
			headerGroup?.visibility = View.VISIBLE
			// Style title font/color/size
			colorScheme?.let { cs ->
				cs.textColor?.let { c ->
					val ti = c.toInt()
					titleView?.setTextColor(ti)
				}
			}
			// The textSize property maps to TextView.setTextSize(float), which reads scaled
			// pixels, so a style size of 18 gives 18sp.
			titleStyle?.let { fs ->
				titleView?.typeface = fs.typeface
				fs.textSize?.let { ts ->
					titleView?.textSize = ts.toFloat()
				}
			}
			// Style the logo, or hide the header when there is none
			val logo = logoIcon
			// A layout without the logo view hides the header group even when a consent string is
			// present.
			if (logo != null) {
				StyleUtils.applyIconStyle(logo, requireContext())
			} else {
				headerGroup?.visibility = View.GONE
			}
		} else {
			headerGroup?.visibility = View.GONE
		}
	}
}
