package com.telnono.politie.data.logs

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

class WebSocketStartPollingBatchWriter(
    private val rows: List<Any>,
    private val documentPath: String,
    private val replacementFor: ((Any) -> String?)?,
    private val documentIdOf: (Any?) -> String,
    private val counter: Ref.IntRef
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        // The first chunk of 500 rows goes into the batch passed in, and each further chunk into a batch of
        // its own that is committed here, as a batch takes at most 500 writes.
        rows.chunked(500).forEachIndexed { index, chunk ->
            val chunkBatch = if (index == 0) batch else Firebase.firestore.batch()
            chunk.forEach { row ->
                var parsedDocumentPath = documentPath
                // Placeholders of the form "#?...;" are filled with the row's value
                val matchPathVariable = "#\\?.*?;".toRegex()
                // Every placeholder gets the row's one value, and a null function or null value
                // removes them. For example, "logs/#?id;/x" with "abc" gives "logs/abc/x".
                parsedDocumentPath = parsedDocumentPath.replace(matchPathVariable, replacementFor?.invoke(row) ?: "")
                val collection = Firebase.firestore.collection(parsedDocumentPath)
                val document = collection.document(documentIdOf(row))
                chunkBatch.set(document, row)
                // Counts rows set on the batch, not rows committed.
                counter.element++
            }
            if (index > 0) chunkBatch.commit().addOnFailureListener(BatchFailureListener)
        }
    }
}
