package com.telnono.politie.data.logs

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

/**
 * Queues one set per row: the first 500 rows into the batch passed in, each further 500 into a batch
 * of its own that is committed here; loaded counts rows queued, not confirmed writes.
 */
class UserSessionResponseErrorBatchWriter(
    private val rows: List<Any>,
    private val pathTemplate: String,
    private val replacement: ((Any) -> String?)?,
    private val documentId: (Any) -> String,
    private val loaded: Ref.IntRef
    ) : WriteBatch.Function {
    override fun apply(batch: WriteBatch){
        rows.chunked(500).forEachIndexed { index, chunked ->
            val chunkBatch = if (index == 0) batch else Firebase.firestore.batch()
            chunked.forEach {
                // Fill the "#?...;" placeholders of the path with the row's value
                val path = pathTemplate.replace(Regex("#\\?.*?;"), replacement?.invoke(it) ?: "")
                // A null replacement or result drops each "#?...;", so "a/#?u;/b" becomes "a//b".
                val ref = Firebase.firestore.collection(path)
                chunkBatch.set(ref.document(documentId(it)), it)
                loaded.element++
            }
            if (index > 0) chunkBatch.commit().addOnFailureListener(BatchFailureListener)
        }
    }
}
