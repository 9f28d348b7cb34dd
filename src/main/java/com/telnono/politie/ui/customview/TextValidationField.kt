/*
 * A validation line of text plus a check mark, inflated through a view binding into this layout.
 * Its text, content description and starting validity come from XML attributes and can be changed
 * later through the setters. setValid is the one place that switches between the valid look and
 * the invalid look. The binding is public, so callers can also reach the inner views directly.
 */
package com.telnono.politie.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.telnono.politie.R
import com.telnono.politie.databinding.FieldValidationLayoutBinding
import kotlin.jvm.JvmOverloads

class TextValidationField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding = FieldValidationLayoutBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    init {
        val theme = context.obtainStyledAttributes(attrs, R.styleable.TextValidationField, defStyleAttr, 0)
        val text = theme.getString(1)
        val accContentDescription = theme.getString(0)
        // The default is false, so without the attribute the field starts invalid, with grey text
        // and no check mark.
        val valid = theme.getBoolean(2, false)
        setValid(valid)

        // A missing or empty attribute leaves the text and description from the layout as they
        // are.
        if (!text.isNullOrEmpty()) {
            binding.fieldValidationText.text = text
        }
        if (!accContentDescription.isNullOrEmpty()) {
            binding.fieldValidationText.contentDescription = accContentDescription
        }
        theme.recycle()
    }

    fun setText(text: String) {
        binding.fieldValidationText.text = text
    }

    /**
     * Valid means dark text and a visible check; invalid means grey text and a check set to GONE,
     * so it takes up no space.
     */
    fun setValid(isValid: Boolean) {
        if (isValid) {
            binding.fieldValidationText.setTextColor(
                ContextCompat.getColor(context, R.color.dark_text)
            )
            binding.fieldValidationCheck.visibility = View.VISIBLE
        } else {
            binding.fieldValidationText.setTextColor(
                ContextCompat.getColor(context, R.color.semi_light_grey)
            )
            binding.fieldValidationCheck.visibility = View.GONE
        }
    }

    /**
     * This replaces any description set from the attribute when the view was built.
     */
    fun setValidationFieldAccessibility(textAccessibility: String) {
        binding.fieldValidationText.contentDescription = textAccessibility
    }
}
