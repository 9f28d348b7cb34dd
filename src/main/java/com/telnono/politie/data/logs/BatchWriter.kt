package com.telnono.politie.data.logs

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

class BatchWriter(
    private val rows: List<Any>,
    private val path: String,
    private val replacement: ((Any) -> String?)?,
    private val documentId: (Any) -> String,
    private val count: Ref.IntRef
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        rows.chunked(500).forEach { list ->
            list.forEach { doc ->
                val regex = Regex("#\\?.*?;")
                // No replacement, or one that yields null, strips the tokens out.
                val r = replacement?.invoke(doc) ?: ""
                // Each non-greedy "#?...;" token becomes r, e.g. "a/#?id;/b" with r "7" gives
                // "a/7/b".
                val p = regex.replace(path, r)
                val column = Firebase.firestore.collection(p)
                val docRef = column.document(documentId(doc))
                batch.set(docRef, doc)
                count.element++
            }
        }
    }
}
