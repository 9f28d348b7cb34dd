package com.telnono.politie.data.logs

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

class UserSessionBatchWriter(
    private val rows: List<Any>,
    private val path: String,
    private val replacement: ((Any) -> String?)?,
    private val documentId: (Any) -> String,
    private val count: Ref.IntRef
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        // Chunks of 500 only group the loop; every row is still set on the same batch passed in.
        rows.chunked(500).forEach { list ->
            list.forEach { doc ->
                val regex = Regex("#\\?.*?;")
                // An absent replacement or a null result removes the tokens.
                val r = replacement?.invoke(doc) ?: ""
                // Replaces every "#?...;" token with r, e.g. "s/#?u;/e" with r "9" gives "s/9/e".
                val p = regex.replace(path, r)
                val column = Firebase.firestore.collection(p)
                val docRef = column.document(documentId(doc))
                batch.set(docRef, doc)
                // Tracks rows queued, read later by the commit listener.
                count.element++
            }
        }
    }
}
