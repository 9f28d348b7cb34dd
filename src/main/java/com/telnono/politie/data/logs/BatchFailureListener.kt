package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnFailureListener
import com.telnono.politie.utils.Logger

object BatchFailureListener :
    OnFailureListener {
    /**
     * Only logs; the failure is neither rethrown nor retried here.
     */
    override fun onFailure(exception: Exception) {
        Logger.e(exception)
    }
}
