/*
 * Shows one of three legal texts, chosen by the LegalType passed in the launching intent, with the
 * matching toolbar title. onCreate reads the type, hands it to the presenter and logs a matching
 * analytics screen. Each LegalView callback sets the title and body text, passing the HTML string
 * resource through formatLegalText so that bold-only paragraphs become larger, darker headings.
 */
package com.telnono.politie.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import com.telnono.politie.R
import com.telnono.politie.databinding.ActivityLegalBinding
import com.telnono.politie.model.LegalType
import com.telnono.politie.ui.common.BaseActivity
import com.telnono.politie.ui.common.extensions.fromHtml
import com.telnono.politie.ui.common.extensions.setSecureWindow
import com.telnono.politie.ui.settings.presenter.LegalPresenter
import com.telnono.politie.ui.settings.view.LegalView
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil

import dagger.android.AndroidInjection

import javax.inject.Inject

class LegalActivity: BaseActivity<ActivityLegalBinding>(ActivityLegalBinding::inflate), LegalView {

	@Inject
	lateinit var faUtil: FAUtil

	@Inject
	lateinit var presenter: LegalPresenter

	private lateinit var legalType: LegalType

	/**
	 * Builds a Spannable from HTML in which each paragraph written exactly as
	 * <p><strong>…</strong></p> is enlarged 1.2 times and coloured dark grey, with the marker text
	 * removed.
	 */
	private fun formatLegalText(text: String): Spannable {
		// replace bold paragraph tags with markers so those parts can be styled after HTML parsing
		val fixedText = text.replace("<p><strong>", "|--|").replace("</strong></p>", "-||-")
		val builder = SpannableStringBuilder(fixedText.fromHtml())
		var startRef = 0
		var endRef = 0
		// Repeats until indexOf finds no further start marker after the previous heading.
		while ((startRef != -1 && endRef != -1)) {
			startRef = builder.toString().indexOf("|--|", endRef)
			// For "|--|Title-||-Body", startRef is 0 and the end marker is found at 9, so endRef
			// is 13, just past the marker.
			endRef = builder.toString().indexOf("-||-", endRef) + "-||-".length
			if (startRef != -1 && endRef != -1) {
				builder.setSpan(RelativeSizeSpan(1.2f), startRef, endRef, 0)
				builder.setSpan(ForegroundColorSpan(Color.rgb(42, 42, 48)), startRef, endRef, 0)
				// Removing the start marker first shifts the text left by 4, so the end marker now
				// lies at endRef-8 to endRef-4 (5 to 9 in the example), which the next delete
				// relies on.
				builder.delete(startRef, startRef + "|--|".length)
				builder.delete(endRef - "-||-".length * 2, endRef - "-||-".length)
				// After both deletions the spans shrink with the text and cover only "Title" (0 to
				// 5); endRef becomes 5, and the next search resumes there.
				endRef -= "-||-".length * 2
			}
		}
		return builder
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate so that presenter and faUtil are set before they
		// are used below.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)

		binding.toolbarLegal.toolbarBack.setOnClickListener { finish() }

		// The cast fails when the extra is absent, so this screen must be opened through start.
		legalType = intent.getSerializableExtra(LEGAL_TYPE_KEY) as LegalType

		presenter.determineLegalText(legalType)

		when (legalType) {
			LegalType.TERMS_AND_CONDITIONS -> FAScreen.instellingen_terms.send(faUtil, this)
			LegalType.PRIVACY_STATEMENT -> FAScreen.instellingen_privacy.send(faUtil, this)
			LegalType.LICENSES -> FAScreen.instellingen_licenties.send(faUtil, this)
		}

		setSecureWindow()
	}

	override fun presentLicenes() {
		val toolbarTitle = getString(R.string.toolbar_title_licenses)
		binding.toolbarLegal.toolbarSettingsTitle.text = toolbarTitle
		binding.legalText.text = formatLegalText(getString(R.string.settings_licenses_intro_text))
		// Tells screen reader users which text was opened.
		window.decorView.rootView.announceForAccessibility(toolbarTitle)
	}

	override fun presentPrivacyStatement() {
		val toolbarTitle = getString(R.string.toolbar_title_privacy_statement)
		binding.toolbarLegal.toolbarSettingsTitle.text = toolbarTitle
		// Makes links in the parsed HTML respond to taps; the licenses text does not get this.
		binding.legalText.movementMethod = LinkMovementMethod.getInstance()
		binding.legalText.text = formatLegalText(getString(R.string.settings_privacy_statement_text))
		window.decorView.rootView.announceForAccessibility(toolbarTitle)
	}

	override fun presentTermsAndConditions() {
		binding.toolbarLegal.toolbarSettingsTitle.text = getString(R.string.toolbar_title_terms_and_conditions)
		binding.toolbarLegal.toolbarSettingsTitle.contentDescription = getString(R.string.toolbar_title_terms_and_conditions)
		binding.legalText.movementMethod = LinkMovementMethod.getInstance()
		binding.legalText.text = formatLegalText(getString(R.string.settings_terms_and_conditions_text))
		window.decorView.rootView.announceForAccessibility(getString(R.string.toolbar_title_terms_and_conditions))
	}

	companion object {
		private val LEGAL_TYPE_KEY = "legalType"

		/**
		 * The enum is passed as a Serializable extra under LEGAL_TYPE_KEY, which onCreate reads
		 * back.
		 */
		fun start(context: Context, legalType: LegalType) {
			context.startActivity(Intent(context, LegalActivity::class.java).apply {
				putExtra(LEGAL_TYPE_KEY, legalType)
			})
		}
	}
}
