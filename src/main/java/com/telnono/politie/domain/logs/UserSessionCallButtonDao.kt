/*
 * Room DAO for the usersessioncallbutton table that lists all rows, counts them and wipes the
 * table, with insert taken from BaseLogsDao.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.UserSessionCallButton

@Dao
abstract class UserSessionCallButtonDao : BaseLogsDao<UserSessionCallButton> {

    @Query("SELECT * FROM usersessioncallbutton")
    abstract override fun getAll(): List<UserSessionCallButton>

    @Query("SELECT COUNT(*) FROM usersessioncallbutton")
    abstract override fun count(): Int

    /**
     * The query has no WHERE clause, so it clears the whole table.
     */
    @Query("DELETE FROM usersessioncallbutton")
    abstract fun deleteAll()

}
