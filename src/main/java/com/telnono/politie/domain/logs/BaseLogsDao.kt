/*
 * Shared DAO contract: the insert replaces conflicting rows and returns the row id, and subclasses
 * annotate the queries.
 */
package com.telnono.politie.domain.logs

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseLogsDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: T): Long

    fun getAll(): List<T>

    fun count(): Int

}
