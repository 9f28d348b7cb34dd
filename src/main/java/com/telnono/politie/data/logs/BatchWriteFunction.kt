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
        rows.chunked(500).forEach { subList ->
            subList.forEach { row: Any ->

                val replacement = replacementFn?.invoke(row) ?: ""
                // The lazy match drops each "#?...;" token up to its first semicolon: "/a/#?x;/b"
                // with "7" gives "/a/7/b".
                val replacementRegex = Regex("#\\?.*?;")
                val parsedDocumentPath = replacementRegex.replace(collectionPath, replacement)
                val ref = Firebase.firestore
                    .collection(parsedDocumentPath)
                    .document(documentIdFn(row))
                batch.set(ref, row)
                // Counts rows queued in the batch, not writes already committed.
                count.element++
            }
        }
    }
}
