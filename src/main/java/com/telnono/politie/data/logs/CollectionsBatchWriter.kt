package com.telnono.politie.data.logs

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

class CollectionsBatchWriter(
    private val rows: List<Any>,
    private val path: String,
    private val replacement: ((Any) -> String?)?,
    private val documentId: (Any) -> String,
    private val count: Ref.IntRef
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        // The first chunk of 500 rows goes into the batch passed in, and each further chunk into a batch of
        // its own that is committed here, as a batch takes at most 500 writes.
        rows.chunked(500).forEachIndexed { index, list ->
            val chunkBatch = if (index == 0) batch else Firebase.firestore.batch()
            list.forEach { doc ->
                val regex = Regex("#\\?.*?;")
                // When there is no replacement or it returns null, the tokens are removed.
                val r = replacement?.invoke(doc) ?: ""
                // Every "#?...;" token is replaced by r: "x/#?k;/y" with r "5" becomes "x/5/y".
                val p = regex.replace(path, r)
                val column = Firebase.firestore.collection(p)
                val docRef = column.document(documentId(doc))
                chunkBatch.set(docRef, doc)
                // Counts rows queued in the batch, not rows committed.
                count.element++
            }
            if (index > 0) chunkBatch.commit().addOnFailureListener(BatchFailureListener)
        }
    }
}
