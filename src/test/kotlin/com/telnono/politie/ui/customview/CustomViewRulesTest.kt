/*
 * Builds four custom views in a themed activity and checks how each changes with its state. It
 * covers the validation check and text colour, the tab underline and bold accent title, the
 * editable item's title line and content description, and the clearable input's length cap and
 * error. The activity is only instantiated, so no lifecycle runs.
 */
package com.telnono.politie.ui.customview

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telnono.politie.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomViewRulesTest {

    /**
     * The theme is set before any view is built, so the views inflate with AppTheme.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        .apply { setTheme(R.style.AppTheme) }

    @Test
    fun validationFieldShowsTheCheckAndDarkTextOnlyWhileValid() {
        val field = TextValidationField(activity)
        assertEquals(field.binding.root, field.getChildAt(0))
        assertEquals(View.GONE, field.binding.fieldValidationCheck.visibility)
        assertEquals(ContextCompat.getColor(activity, R.color.semi_light_grey), field.binding.fieldValidationText.currentTextColor)

        field.setValid(true)
        assertEquals(View.VISIBLE, field.binding.fieldValidationCheck.visibility)
        assertEquals(ContextCompat.getColor(activity, R.color.dark_text), field.binding.fieldValidationText.currentTextColor)
    }

    @Test
    fun tabButtonUnderlinesAndBoldsOnlyWhileActive() {
        val tab = MenuTabButton(activity)
        assertEquals(View.INVISIBLE, tab.underline.visibility)
        tab.isActive = true
        assertEquals(View.VISIBLE, tab.underline.visibility)
        // Masking with BOLD lets a bold italic face pass too.
        assertEquals(Typeface.BOLD, tab.title.typeface.style and Typeface.BOLD)
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), tab.title.currentTextColor)
    }

    @Test
    fun editableMenuItemWithBlankValueShowsTheTitleAsItsOnlyLine() {
        val item = EditableMenuItemButton(activity)
        val title = item.findViewById<android.widget.TextView>(R.id.title_text_view)
        val subtitle = item.findViewById<android.widget.TextView>(R.id.subtitle_text_view)
        title.text = "Language"
        // A blank value hides the title and shows its text on the subtitle line.
        item.value = ""
        assertEquals(View.GONE, title.visibility)
        assertEquals("Language", subtitle.text.toString())

        item.value = "English"
        assertEquals(View.VISIBLE, title.visibility)
        // With a value set, the content description joins title and value.
        assertEquals("Language. Current value: English. ", item.contentDescription)
    }

    @Test
    fun clearableInputCapsItsLengthAndClearsTheErrorOnlyOnAChange() {
        val input = ClearableTextInput(activity)
        input.editText.setText("x".repeat(60))
        // Sixty characters typed, fifty kept.
        assertEquals(50, input.getText().length)

        input.setText("Jan")
        input.error = "wrong"
        // Setting the same text leaves the error; only a different text clears it and puts the
        // cursor after it, at 4 for Piet.
        input.setText("Jan")
        assertEquals("wrong", input.error)
        input.setText("Piet")
        assertNull(input.error)
        assertEquals(4, input.editText.selectionStart)
    }
}
