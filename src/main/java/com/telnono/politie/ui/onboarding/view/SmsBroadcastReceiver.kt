/*
 * Handles SMS Retriever broadcasts and turns the outcome into SmsState values on a shared flow. A
 * successful retrieval yields the first five-digit number in the message, and a timeout yields a
 * TIMEOUT state without a code. Emissions are launched in the scope passed to the constructor.
 */
package com.telnono.politie.ui.onboarding.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.telnono.politie.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SmsBroadcastReceiver(private val scope: CoroutineScope) : BroadcastReceiver() {
    /**
     * A replay of 1 means a collector that subscribes after the broadcast still receives the
     * latest state.
     */
    private val mutableFlow = MutableSharedFlow<SmsState>(1)

    val smsStateFlow: SharedFlow<SmsState> = mutableFlow

    override fun onReceive(context: Context?, intent: Intent?) {
        // Throws if the intent is null. Intents with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent!!.action) {
            val extras = intent.extras!!
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status?

            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // Takes the first run of five digits: "Code 123456" gives "12345". With no
                    // match, SUCCESS is emitted with a null code.
                    val regex = Regex("[0-9]{5}")
                    val result = regex.find(message)?.value

                    scope.launch {
                        mutableFlow.emit(SmsState(CommonStatusCodes.SUCCESS, result))
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    scope.launch {
                        mutableFlow.emit(SmsState(CommonStatusCodes.TIMEOUT))
                    }
                    Logger.w("waiting for verification code more than 5 min")
                }
            }
        }
    }
}
