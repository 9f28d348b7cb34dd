/*
 * Static data binding adapters let layout XML attributes drive views: three custom attributes
 * forward to TextValidationField methods, and the others set enabled state, an image resource and
 * a typeface. Data binding calls each adapter when its bound expression changes, passing the
 * target view and the evaluated value.
 */
package com.telnono.politie.ui.onboarding

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnono.politie.ui.customview.TextValidationField

object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter("app:validation_field_active")
    fun setActive(view: TextValidationField, isActive: Boolean) {
        view.setValid(isActive)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("app:isEnabled")
    fun setEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("imageResource")
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("app:validation_field_text")
    fun setText(view: TextValidationField, text: String) {
        view.setText(text)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("android:typeface")
    fun setTypeface(v: TextView, style: String?) {
        // Only the exact string "bold" gives bold; null, any other value or other letter case
        // gives normal, and a null typeface keeps the default family.
        v.setTypeface(null, if (style == "bold") Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("app:validation_field_accessibility")
    fun setValidationFieldAccessibility(view: TextValidationField, textAccessibility: String) {
        view.setValidationFieldAccessibility(textAccessibility)
    }

}
