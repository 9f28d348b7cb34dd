/*
 * Room DAO for the usersessionresponseerror table that reads every row, counts them and clears the
 * table, with a REPLACE insert inherited from BaseLogsDao.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.UserSessionResponseError

@Dao
abstract class UserSessionResponseErrorDao : BaseLogsDao<UserSessionResponseError> {

    @Query("SELECT * FROM usersessionresponseerror")
    abstract override fun getAll(): List<UserSessionResponseError>

    @Query("SELECT COUNT(*) FROM usersessionresponseerror")
    abstract override fun count(): Int

    /**
     * The query has no WHERE clause, so it removes every stored row.
     */
    @Query("DELETE FROM usersessionresponseerror")
    abstract fun deleteAll()

}
