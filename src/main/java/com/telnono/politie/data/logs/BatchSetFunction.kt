/*
 * Adds a Firestore set for each row to the one WriteBatch it is given, choosing each document from
 * the path template and the id functions. Rows staged are counted in a counter shared with the
 * completion listener.
 */
package com.telnono.politie.data.logs

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

class BatchSetFunction<T>(
    private val rows: List<T>,
    private val documentPath: String,
    private val parentDocumentId: ((T) -> String?)?,
    private val documentId: (T) -> String,
    private val counter: Ref.IntRef,
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        // Chunking by 500 only groups the loop, since every chunk goes into the same batch.
        rows.chunked(500).forEach { chunk ->
            chunk.forEach { row ->
                // Substitute the "#?...;" placeholder in the path with the row's parent document id
                val documentPath = documentPath
                    .replace("#\\?.*?;".toRegex(), parentDocumentId?.invoke(row).orEmpty())
                // With no parent function, the placeholder is replaced by an empty string.
                val document = Firebase.firestore.collection(documentPath).document(
                    documentId(row)
                )
                batch.set(document, row as Any)
                // Counts staged rows, not committed ones.
                counter.element++
            }
        }
    }
}
