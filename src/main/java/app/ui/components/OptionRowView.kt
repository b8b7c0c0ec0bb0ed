/*
 * Linear layout holding a title-list binding, which must be assigned before it is read.
 */
package app.ui.components

import android.content.Context
import android.widget.LinearLayout
import app.databinding.TitleListBinding

class OptionRowView(context: Context) : LinearLayout(context) {

	lateinit var binding: TitleListBinding
}
