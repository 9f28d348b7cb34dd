// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which the registry does
// not serve: the members data/logs calls. Documents are kept in memory under their paths, and a
// batch is applied when it commits, and fails whole, as the service does, when it holds more than 500
// writes; the returned Task is play-services-tasks' own.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore internal constructor() {
    /** Every stored document by its path, segments joined by "/" without a leading slash. */
    val documents: MutableMap<String, Any> = ConcurrentHashMap()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    fun batch() = WriteBatch()

    fun runBatch(function: WriteBatch.Function): Task<Void> = batch().also { function.apply(it) }.commit()
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, collectionPath: String) {
    private val path = collectionPath.split('/').filter { it.isNotEmpty() }.joinToString("/")

    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(internal val firestore: FirebaseFirestore, internal val path: String)

class WriteBatch internal constructor() {
    private val writes = mutableListOf<Pair<DocumentReference, Any>>()

    fun set(documentRef: DocumentReference, data: Any): WriteBatch = apply { writes += documentRef to data }

    fun commit(): Task<Void> {
        if (writes.size > 500) return Tasks.forException(IllegalArgumentException("a batch takes at most 500 writes"))
        writes.forEach { (ref, data) -> ref.firestore.documents[ref.path] = data }
        return Tasks.forResult<Void>(null)
    }

    fun interface Function {
        fun apply(batch: WriteBatch)
    }
}
