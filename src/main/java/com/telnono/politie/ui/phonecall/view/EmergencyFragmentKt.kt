/*
 * Holds two file-private BroadcastReceiver slots, both null until something assigns them.
 */
package com.telnono.politie.ui.phonecall.view

import android.content.BroadcastReceiver

private var firstReceiver: BroadcastReceiver? = null

private var secondReceiver: BroadcastReceiver? = null
