/*
 * Room DAO for the usersessionrequest table that returns all rows, a row count, and a delete-all,
 * with a REPLACE insert inherited.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.UserSessionRequest

@Dao
abstract class UserSessionRequestDao : BaseLogsDao<UserSessionRequest> {

    @Query("SELECT * FROM usersessionrequest")
    abstract override fun getAll(): List<UserSessionRequest>

    @Query("SELECT COUNT(*) FROM usersessionrequest")
    abstract override fun count(): Int

    /**
     * The query has no WHERE clause, so it deletes every row.
     */
    @Query("DELETE FROM usersessionrequest")
    abstract fun deleteAll()
}
