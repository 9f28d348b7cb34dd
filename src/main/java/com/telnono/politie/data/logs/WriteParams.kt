/*
 * Holds the scope, path template, id functions and completion callback for one batched Firestore
 * write.
 */
package com.telnono.politie.data.logs

import kotlinx.coroutines.CoroutineScope

data class WriteParams<T>(
    val coroutineScope: CoroutineScope,
    val documentPath: String,
    val documentId: (T) -> String,
    val parentDocumentId: ((T) -> String)? = null,
    val onComplete: () -> Unit,
)
