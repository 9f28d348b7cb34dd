// Stand-in for firebase-firestore-ktx's Firebase.firestore (see ../FirebaseFirestore.kt): the one
// in-memory Firestore of this process.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

private val instance = FirebaseFirestore()

val Firebase.firestore: FirebaseFirestore
    get() = instance
