package com.telnono.politie.ui.customview

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telnono.politie.R
import com.telnono.politie.ui.common.extensions.onTextChanged
import com.telnono.politie.ui.common.extensions.setMargin

/**
 * A simple text input view with clear button on focus.
 */
class ClearableTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Created by initEditText during init, before any other member reads it; every public method
     * below relies on it being set.
     */
    lateinit var editText: TextInputEditText

    /**
     * Only one touch listener and one focus listener are kept; setting another replaces the
     * previous one.
     */
    private var touchListener: OnTouchListener? = null
    private var focusChangeListener: OnFocusChangeListener? = null

    init {
        setWillNotDraw(false)
        // Must run before applyIconMargins and labelFor, both of which read editText.
        initEditText(context, attrs, defStyleAttr)
        applyIconMargins()
        labelFor = editText.id
        // Clearing the text fires the text watcher, which hides the icon again because the text is
        // now empty.
        setEndIconOnClickListener { editText.setText("") }

        // Focus that lands on the layout itself is passed on to the inner field.
        setOnFocusChangeListener { _, focused ->
            if (focused) {
                editText.requestFocus()
            }
        }

        // Hide the end icon once the view has been laid out.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            isEndIconVisible = false
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself means the icon is hidden on the first layout only; later
                    // layouts leave visibility to updateEndIconVisibility.
                    view.removeOnLayoutChangeListener(this)

                    isEndIconVisible = false
                }
            })
        }
    }

    /**
     * Apply the margins provided in the defaults resources to the clearIcon on the input.
     */
    private fun applyIconMargins() {
        // The clearIcon isn't provided as a public method, therefore we are required to use reflection here.
        val endTextIcon = TextInputLayout::class.java.getDeclaredField("endIconView")
        endTextIcon.isAccessible = true
        // getDeclaredField throws NoSuchFieldException when TextInputLayout declares no field
        // named endIconView. A null value returns without touching any margins.
        val clearButton = endTextIcon.get(this) as CheckableImageButton? ?: return
        // Only the top margin changes, growing by clear_icon_margin_top; start, end and bottom
        // keep their current values.
        clearButton.setMargin(
            start = clearButton.marginStart,
            top = clearButton.marginTop + clearButton.context.resources
                .getDimensionPixelSize(R.dimen.clear_icon_margin_top),
            end = clearButton.marginEnd,
            bottom = clearButton.marginBottom
        )
    }

    private fun updateEndIconVisibility() {
        // Shown only while the field has focus and holds text, so a focused empty field or an
        // unfocused filled one hides it.
        val isOnFocusAndHasText = getText().isNotEmpty() && editText.hasFocus()
        isEndIconVisible = isOnFocusAndHasText
    }

    /**
     * Builds the EditText with the obtained styled attributes.
     * For example, the type and the maximum length if it has, ensuring the hint text color for the entire input.
     */
    private fun initEditText(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        // The themed wrapper applies EditTextInputStyle to the field regardless of the layout's
        // own theme.
        editText =
            TextInputEditText(ContextThemeWrapper(context, R.style.EditTextInputStyle)).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            }
        // TextInputLayout takes an added EditText as its input field.
        addView(editText)

        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ClearableTextInput,
            defStyleAttr,
            0
        ).apply {
            // When android:inputType is not set, the default is the cap-words and cap-sentences
            // flags combined.
            editText.inputType = getInt(
                R.styleable.ClearableTextInput_android_inputType,
                InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            )
            editText.imeOptions = getInt(
                R.styleable.ClearableTextInput_android_imeOptions,
                EditorInfo.IME_ACTION_DONE
            )
            // Falls back to DEFAULT_MAX_LENGTH (50 characters) when edit_text_max_length is not
            // set.
            val maxLength = getInt(
                R.styleable.ClearableTextInput_edit_text_max_length,
                DEFAULT_MAX_LENGTH
            )

            // maxLength has already been read, so the array can be recycled before the filter is
            // applied.
            recycle()

            // Appends to the existing filters, so filters already on the field stay in effect.
            editText.filters = editText.filters.plus(InputFilter.LengthFilter(maxLength))
        }
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.light_grey))
        // Leaving the field clears any error. The external listener runs after the icon and error
        // updates.
        editText.setOnFocusChangeListener { view, focused ->
            updateEndIconVisibility()
            if (!focused) {
                error = null
            }
            focusChangeListener?.onFocusChange(view, focused)
        }

        // Listen to text changes in order to show or hide the close icon accordingly.
        editText.onTextChanged { updateEndIconVisibility() }
    }

    /**
     * Replaces any listener set earlier; only one is kept.
     */
    fun addOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        focusChangeListener = onFocusChangeListener
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun getText(): String {
        return editText.text.toString()
    }

    /**
     * TextInput's extension to listen text changes and handle them implicitly.
     * It returns the listener added, in case you want to obtain it and remove it
     * from the observers afterwards.
     */
    fun onTextChanged(text: (text: String) -> Unit): TextWatcher {
        // The returned watcher can be passed to removeTextChangedListener to stop listening.
        return editText.onTextChanged(text)
    }

    /**
     * The event reaches the field and the stored listener, but returning false leaves it
     * unconsumed.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        editText.onTouchEvent(motionEvent)

        updateEndIconVisibility()
        touchListener?.onTouch(view, motionEvent)
        return false
    }

    override fun performClick(): Boolean {
        super.performClick()

        // Always report the click as handled.
        return true
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatcher)
    }

    /**
     * Focus requests go to the inner field, and its result is returned.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return editText.requestFocus(direction, previouslyFocusedRect)
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // The error area stays enabled only while there is error text; passing null disables it.
        isErrorEnabled = errorText != null
    }

    /**
     * The listener is stored for onTouch, which is registered on this view in its place.
     */
    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        touchListener = onTouchListener
        super.setOnTouchListener(this)
    }

    fun setText(value: String) {
        // Setting the same text does nothing, so watchers don't fire. On a change the error is
        // cleared and the cursor moves to the end.
        if (editText.text.toString() != value) {
            error = null

            editText.setText(value)
            editText.setSelection(value.length)
        }
    }

    companion object {

        /**
         * Characters.
         */
        private const val DEFAULT_MAX_LENGTH = 50
    }
}
