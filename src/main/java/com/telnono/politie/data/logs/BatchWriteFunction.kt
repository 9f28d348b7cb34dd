package com.telnono.politie.data.logs

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

internal class BatchWriteFunction(
    val rows: List<Any>,
    val collectionPath: String,
    val replacementFn: ((Any) -> String?)?,
    val documentIdFn: (Any) -> String,
    val count: Ref.IntRef
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        // The first chunk of 500 rows goes into the batch passed in, and each further chunk into a batch of
        // its own that is committed here, as a batch takes at most 500 writes.
        rows.chunked(500).forEachIndexed { index, subList ->
            val chunkBatch = if (index == 0) batch else Firebase.firestore.batch()
            subList.forEach { row: Any ->

                val replacement = replacementFn?.invoke(row) ?: ""
                // The lazy match drops each "#?...;" token up to its first semicolon: "/a/#?x;/b"
                // with "7" gives "/a/7/b".
                val replacementRegex = Regex("#\\?.*?;")
                val parsedDocumentPath = replacementRegex.replace(collectionPath, replacement)
                val ref = Firebase.firestore
                    .collection(parsedDocumentPath)
                    .document(documentIdFn(row))
                chunkBatch.set(ref, row)
                // Counts rows queued in the batch, not writes already committed.
                count.element++
            }
            if (index > 0) chunkBatch.commit().addOnFailureListener(BatchFailureListener)
        }
    }
}
