/*
 * Linear layout holding a text-row binding that callers must assign before any access.
 */
package app.ui.components

import android.content.Context
import android.widget.LinearLayout
import app.databinding.ConstraintTextBinding

class InputRowView(context: Context) : LinearLayout(context) {

	lateinit var binding: ConstraintTextBinding
}
