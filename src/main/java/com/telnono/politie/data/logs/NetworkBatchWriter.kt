package com.telnono.politie.data.logs

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

class NetworkBatchWriter(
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
                // Tokens disappear when there is no replacement or it yields null.
                val r = replacement?.invoke(doc) ?: ""
                // Non-greedy match, so "a/#?x;/#?y;" with r "3" gives "a/3/3".
                val p = regex.replace(path, r)
                val column = Firebase.firestore.collection(p)
                val docRef = column.document(documentId(doc))
                chunkBatch.set(docRef, doc)
                // Shared counter that the commit listener reads for its log line.
                count.element++
            }
            if (index > 0) chunkBatch.commit().addOnFailureListener(BatchFailureListener)
        }
    }
}
