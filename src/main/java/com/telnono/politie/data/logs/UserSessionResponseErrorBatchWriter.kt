package com.telnono.politie.data.logs

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

/**
 * Queues one set per row into the same batch, whatever the 500-row chunking; loaded counts rows
 * queued, not confirmed writes.
 */
class UserSessionResponseErrorBatchWriter(
    private val rows: List<Any>,
    private val pathTemplate: String,
    private val replacement: ((Any) -> String?)?,
    private val documentId: (Any) -> String,
    private val loaded: Ref.IntRef
    ) : WriteBatch.Function {
    override fun apply(batch: WriteBatch){
        rows.chunked(500).forEach { chunked ->
            chunked.forEach {
                // Fill the "#?...;" placeholders of the path with the row's value
                val path = pathTemplate.replace(Regex("#\\?.*?;"), replacement?.invoke(it) ?: "")
                // A null replacement or result drops each "#?...;", so "a/#?u;/b" becomes "a//b".
                val ref = Firebase.firestore.collection(path)
                batch.set(ref.document(documentId(it)), it)
                loaded.element++
            }
        }
    }
}
