/*
 * Room DAO for the application table that reads every row, counts rows and empties the table, with
 * insert inherited from BaseLogsDao.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.Application

@Dao
abstract class ApplicationDao : BaseLogsDao<Application>{

    @Query("SELECT * FROM application")
    abstract override fun getAll(): List<Application>

    @Query("DELETE FROM application")
    abstract fun deleteAll()

    @Query("SELECT COUNT(*) FROM application")
    abstract override fun count(): Int

}
